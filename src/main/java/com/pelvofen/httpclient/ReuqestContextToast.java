package com.pelvofen.httpclient;

import android.content.Context;

public interface ReuqestContextToast {

	/**
	 * @param code a string id to show, or 0 or less to show msg
	 */
	public void show(Context context, int code, String msg);
}
