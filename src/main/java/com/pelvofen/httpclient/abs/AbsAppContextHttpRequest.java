/*
 * Base request that runs each call on an HttpAsyncTask and relays outcomes to a RequestCallback.
 * It holds the Context only weakly, so toasts are skipped once that context is gone, and it takes
 * its HttpClient and session from the shared AbsHttpContext. request checks the callback, asks
 * preRequest, then cancels any task still running before starting a new one, so each instance has
 * at most one live task. Subclasses supply the parameters, parsing and preRequest.
 */
package com.pelvofen.httpclient.abs;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.AppRequestHttpInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.ReuqestContextToast;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.task.HttpAsyncTask;
import com.pelvofen.httpclient.toast.DefaultContextToast;

import java.lang.ref.WeakReference;

public abstract class AbsAppContextHttpRequest<T extends AppHttpResultInterface, V>
		implements AppRequestHttpInterface<T, V> {

	private static final String TAG = "AbsAppHttpRequest";

	private static final boolean DEBUG = HttpConstants.DEBUG;

	private RequestCallback<V> requestCallback;

	/**
	 * Weak so that a pending request does not keep the Context alive; reference.get can return
	 * null later.
	 */
	protected WeakReference<Context> reference;

	private HttpAsyncTask<T, V> task;

	private ReuqestContextToast successToast;
	private ReuqestContextToast failToast;

	public AbsAppContextHttpRequest(Context context, RequestCallback<V> callback) {
		reference = new WeakReference<Context>(context);
		this.requestCallback = callback;
	}

	@Override
	public HttpClient getHttpClient() {
		return AbsHttpContext.getAppContext().getHttpClient();
	}
	@Override
	public String getSession() {
		return AbsHttpContext.getAppContext().getSession();
	}

	public WeakReference<Context> getReference() {
		return reference;
	}

	public void setReference(WeakReference<Context> reference) {
		this.reference = reference;
	}

	@Override
	public RequestCallback<V> getRequestCallback() {
		return requestCallback;
	}

	public void setRequestCallback(RequestCallback<V> requestCallback) {
		this.requestCallback = requestCallback;
	}

	@Override
	public void request() {

		if (DEBUG) {
			Log.d(TAG, "start request");
		}
		
		// Fails before any task starts, so no callback method runs on a null reference.
		if(requestCallback == null){
			throw new NullPointerException("requestCallback is null");
		}
		
		boolean is_request = preRequest();

		if (is_request) {

			// beforeRequest runs only when preRequest allowed the request, and before any earlier
			// task is cancelled.
			requestCallback.beforeRequest();

			// 该任务同时实时只能执行一次
			if (task != null && !task.isCancelled()) {

				if (DEBUG) {
					Log.d(TAG, "cancel task");
				}

				// Skipped when the earlier task is already cancelled; otherwise it is cancelled
				// with interruption allowed.
				task.cancel(true);
			}

			if (DEBUG) {
				Log.d(TAG, "new task");
			}

			// Each run gets a fresh task, because an AsyncTask instance can be executed only once.
			task = new HttpAsyncTask<T, V>(this, reference);
			task.execute();
		}
	}

	@Override
	public void cancel() {
		// Does nothing if request has never started a task.
		if (task != null) {
			task.cancel(true);
		}
	}

	/**
	 * True while the weakly held Context still exists.
	 */
	private boolean isUsable() {

		boolean is_usable = true;
		Context context = reference.get();
		if (context == null) {
			is_usable = false;
		}
		return is_usable;
	}

	@Override
	public void showSuccess(int success_code, String info_message) {

		if (isUsable()) {
			// The toast helper is made on first use and reused afterwards; showFail keeps a
			// separate one.
			if (successToast == null) {
				successToast = new DefaultContextToast();
			}
			successToast.show(reference.get(), success_code,
					info_message);
		}

	}

	@Override
	public void showFail(int info_res, String info_message) {
		if (isUsable()) {
			if (failToast == null) {
				failToast = new DefaultContextToast();
			}
			failToast.show(reference.get(), info_res,
					info_message);
		}
	}

	/**
	 * No-op by default; subclasses may override it to react to failures.
	 */
	@Override
	public void requestFail(int e_info, String e_message) {
	}

	@Override
	public void finishRequest(Message msg) {
		// Expects a non-null requestCallback, as request checks.
		requestCallback.finishRequest(msg);
	}

	@Override
	public void result(V result) {
		requestCallback.result(result);
	}
}
