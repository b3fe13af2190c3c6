package com.pelvofen.httpclient.exception;

/**
 * The server refused the request (its code and message) or the reply could not be read.
 */
public class AppPaserException extends Exception {

	/**
	 * HttpAsyncTask treats 0 and 200 here as no server failure code.
	 */
	private final int code;

	public AppPaserException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
