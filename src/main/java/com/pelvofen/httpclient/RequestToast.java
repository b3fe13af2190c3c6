/*
 * Shows an error code's message on an activity, with optional parameter names.
 */
package com.pelvofen.httpclient;

import android.app.Activity;

public interface RequestToast {

	public void show(Activity activity, int error_code, String... param_name);
}
