package com.pelvofen.httpclient;

/**
 * A parsed reply: the server code, its message and the parsed result.
 */
public interface AppHttpResultInterface {

	/**
	 * The server's ret_code. AppHttpRequest builds a result only when it is 200.
	 */
	public int getCode();

	public String getMessage();

	public Object getResult();
}
