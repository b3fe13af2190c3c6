package com.pelvofen.httpclient.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvofen.httpclient.ReuqestContextToast;

/**
 * Toasts the string id when it is above 0, else the message when there is one.
 */
public class DefaultContextToast implements ReuqestContextToast {

	@Override
	public void show(Context context, int code, String msg) {
		// code is used as a string resource id; with neither an id nor a text, nothing is shown.
		if (code > 0) {
			Toast.makeText(context, context.getString(code), Toast.LENGTH_SHORT).show();
		} else if (!TextUtils.isEmpty(msg)) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
