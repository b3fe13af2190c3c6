/*
 * Sends one JSON POST per call over HttpURLConnection and returns the whole reply body as UTF-8
 * text. An I/O failure or a non-200 status comes out as an AppHttpException carrying the URL, and
 * an opened connection is disconnected in the finally block.
 */
package com.pelvofen.httpclient.client;

import com.pelvofen.httpclient.exception.AppHttpException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {

	/**
	 * POSTs a JSON body and returns the reply text.
	 */
	public String post(String url, String body) throws AppHttpException {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// Any status but 200, even another 2xx, is treated as a failure and wrapped below.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				bytes.write(buf, 0, n);
			}
			in.close();
			return bytes.toString("UTF-8");
		} catch (IOException e) {
			// The URL becomes the exception message, and the cause keeps the status or I/O error.
			throw new AppHttpException(url, e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
