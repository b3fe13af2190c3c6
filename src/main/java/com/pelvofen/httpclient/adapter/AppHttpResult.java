/*
 * Holds one parsed reply's status code, server message and typed result, set once in the
 * constructor and read back through the AppHttpResultInterface getters.
 */
package com.pelvofen.httpclient.adapter;

import com.pelvofen.httpclient.AppHttpResultInterface;

public class AppHttpResult<V> implements AppHttpResultInterface {

	private final int code;
	private final String message;
	private final V result;

	public AppHttpResult(int code, String message, V result) {
		this.code = code;
		this.message = message;
		this.result = result;
	}

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public V getResult() {
		return result;
	}
}
