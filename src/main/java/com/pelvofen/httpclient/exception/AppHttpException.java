package com.pelvofen.httpclient.exception;

/**
 * The request did not reach the server or got no reply.
 */
public class AppHttpException extends Exception {

	/**
	 * HttpClient.post passes the request URL as the message.
	 */
	public AppHttpException(String message, Throwable cause) {
		super(message, cause);
	}
}
