/*
 * Contract for one HTTP request. Parameters and session feed httpRequest, getParse turns the
 * returned text into a T, and result, requestFail, showSuccess and showFail report the outcome.
 * preRequest can stop a request before it starts.
 */
package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

public interface AppRequestHttpInterface<T extends AppHttpResultInterface, V> {

	/**
	 * Message codes run ERROR_MESSAGE 1, POST_RESULT 2, POST_FAILURE 3, each derived from the
	 * first.
	 */
	public static final int ERROR_MESSAGE = 1;
	public static final int POST_RESULT = ERROR_MESSAGE + 1;
	public static final int POST_FAILURE = ERROR_MESSAGE + 2;

	public HttpClient getHttpClient();

	public JSONObject getParams();
	public String getSession();
	/**
	 * 请求之前检查参数项
	 * 
	 * @return true允许请求，false请求被终止
	 */
	public boolean preRequest();

	public void request();

	public void finishRequest(Message msg);

	public String httpRequest() throws AppHttpException;

	public T getParse(String json) throws AppPaserException;

	public RequestCallback<V> getRequestCallback();

	public void cancel();

	public void result(V result);

	public void requestFail(int error_code, String error);

	public void showSuccess(int success_info, String toast);

	public void showFail(int e_info, String toast);
}
