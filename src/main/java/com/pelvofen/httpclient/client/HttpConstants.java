package com.pelvofen.httpclient.client;

public class HttpConstants {

	public static final boolean DEBUG = false;

	public static final int PAGE_SIZE = 20;

	/**
	 * The API address: the system property patient.api.url, else the loopback default.
	 */
	public static String getApiUrl() {
		// The property is read on each call, so a value set later is picked up.
		return System.getProperty("patient.api.url", "http://127.0.0.1:8686/api");
	}
}
