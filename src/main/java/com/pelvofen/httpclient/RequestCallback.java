package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * What a request reports to its caller. parse runs in the background; the rest on the main thread.
 * getSuccess/getError give a toast string id, or 0 or less for none.
 */
public interface RequestCallback<V> {

	public void beforeRequest();

	public void finishRequest(Message msg);

	public void result(V result);

	/**
	 * Gets the whole reply object, ret_code included. Throwing AppPaserException fails the reply.
	 */
	public V parse(JSONObject obj) throws AppPaserException;

	public int getSuccess();

	public int getError();
}
