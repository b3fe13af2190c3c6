package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * The toast overload that takes an error code does nothing; subclasses only provide the version
 * without a code.
 */
public abstract class RequestToastAdapter implements RequestToast {

	/**
	 * 显示ui 的消息通知
	 * 
	 * @param activity
	 * @param error_code
	 * @param param_name
	 */
	@Override
	public void show(Activity activity, int error_code, String... param_name) {
	}

	public abstract void show(Activity activity, String... param_name);

}
