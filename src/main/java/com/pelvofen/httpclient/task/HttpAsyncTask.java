/*
 * Runs a request's httpRequest and getParse off the main thread, then on the main thread builds
 * one Message and passes it to finishRequest, followed by either the success or the failure
 * callbacks. The fields code, arg, message and messageRes start at the no-reply defaults. Only
 * doInBackground's catch blocks overwrite them, and onPostExecute then reads them.
 */
package com.pelvofen.httpclient.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.AppRequestHttpInterface;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.lang.ref.WeakReference;

/**
 * Sends the request and parses the reply in the background, then reports on the main thread:
 * what 200 on success; on failure the server's code, or 1 when there was no usable reply.
 */
public class HttpAsyncTask<T extends AppHttpResultInterface, V> extends AsyncTask<Void, Void, T> {

	private final AppRequestHttpInterface<T, V> request;
	private final WeakReference<Context> reference;
	private int code = 1;
	private int arg = AppRequestHttpInterface.ERROR_MESSAGE;
	private String message;
	private int messageRes = R.string.http_parse_error;

	public HttpAsyncTask(AppRequestHttpInterface<T, V> request, WeakReference<Context> reference) {
		this.request = request;
		this.reference = reference;
	}

	@Override
	protected T doInBackground(Void... params) {
		try {
			return request.getParse(request.httpRequest());
		} catch (AppHttpException e) {
			messageRes = R.string.network_error;
		} catch (AppPaserException e) {
			// A parse error whose code is 200 or 0 keeps code 1 and ERROR_MESSAGE; any other code,
			// e.g. 401, is reported as that code with POST_FAILURE.
			if (e.getCode() != 200 && e.getCode() != 0) {
				code = e.getCode();
				arg = AppRequestHttpInterface.POST_FAILURE;
			}
			message = e.getMessage();
		} catch (RuntimeException e) {
			// a parse() that meets data it does not expect
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onPostExecute(T t) {
		Context context = reference.get();
		// Nothing is reported once the task is cancelled or the Context has been collected.
		if (isCancelled() || context == null) {
			return;
		}
		Message msg = Message.obtain();
		if (t != null) {
			msg.what = 200;
			msg.arg1 = AppRequestHttpInterface.POST_RESULT;
			msg.obj = t.getMessage();
			request.finishRequest(msg);
			request.result((V) t.getResult());
			request.showSuccess(request.getRequestCallback().getSuccess(), null);
		} else {
			// An empty exception message falls back to a string resource: network_error for
			// AppHttpException, otherwise http_parse_error.
			if (TextUtils.isEmpty(message)) {
				message = context.getString(messageRes);
			}
			msg.what = code;
			msg.arg1 = arg;
			msg.obj = message;
			request.finishRequest(msg);
			request.requestFail(code, message);
			request.showFail(request.getRequestCallback().getError(), message);
		}
	}
}
