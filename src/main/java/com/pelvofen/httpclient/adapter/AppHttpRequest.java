/*
 * Builds, sends and checks one JSON API call. Callers set the API name, add parameters and then
 * request. httpRequest wraps the parameters with the session and client version and posts them to
 * the API URL. getParse turns the reply into an AppHttpResult or throws AppPaserException. The
 * params object belongs to the instance, so values added once are resent on every later request.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppContextHttpRequest;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One API call: POSTs {api_name, session_id, client_version, params} and reads the flat reply
 * {ret_code, ret_info, ...}; ret_code 200 hands the whole reply to the callback's parse.
 */
public class AppHttpRequest<V> extends AbsAppContextHttpRequest<AppHttpResult<V>, V> {

	private String apiName;
	/**
	 * One object reused across requests; putting a key again replaces its earlier value.
	 */
	private final JSONObject params = new JSONObject();

	public AppHttpRequest(Context context, RequestCallback<V> callback) {
		super(context, callback);
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public void add(String key, String value) {
		try {
			params.put(key, value);
		} catch (JSONException e) {
			// Any JSONException from put is rethrown unchecked, with the key as its message.
			throw new IllegalArgumentException(key, e);
		}
	}

	public void add(String key, long value) {
		try {
			params.put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(key, e);
		}
	}

	@Override
	public JSONObject getParams() {
		return params;
	}

	@Override
	public boolean preRequest() {
		// No condition is checked before sending.
		return true;
	}

	@Override
	public String httpRequest() throws AppHttpException {
		String session = getSession();
		JSONObject body = new JSONObject();
		try {
			body.put("api_name", apiName);
			// A null session is sent as an empty string, so session_id is always present in the
			// body.
			body.put("session_id", session == null ? "" : session);
			body.put("client_version", AbsHttpContext.getAppContext().getClientVersion());
			// getParams is overridable, so a paged subclass adds page_no and page_size at this
			// point.
			body.put("params", getParams());
		} catch (JSONException e) {
			throw new AppHttpException(apiName, e);
		}
		return getHttpClient().post(HttpConstants.getApiUrl(), body.toString());
	}

	@Override
	public AppHttpResult<V> getParse(String json) throws AppPaserException {
		JSONObject obj;
		try {
			obj = new JSONObject(json);
		} catch (JSONException e) {
			// A reply that is not JSON fails with code 1 and no message.
			throw new AppPaserException(1, null);
		}
		// optInt returns 0 when ret_code is missing, so such a reply is rejected as an error with
		// code 0.
		int code = obj.optInt("ret_code");
		String info = obj.optString("ret_info");
		if (code != 200) {
			throw new AppPaserException(code, info);
		}
		// The callback's parse receives the whole reply object, so the models read keys such as
		// "list" from its top level.
		return new AppHttpResult<V>(code, info, getRequestCallback().parse(obj));
	}
}
