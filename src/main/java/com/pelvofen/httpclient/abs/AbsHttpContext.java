package com.pelvofen.httpclient.abs;

import android.app.Application;

import com.pelvofen.httpclient.client.HttpClient;

/**
 * The Application the requests run in: it gives them the http client, the session and the
 * client version.
 */
public abstract class AbsHttpContext extends Application {

	private static AbsHttpContext appContext;

	public static AbsHttpContext getAppContext() {
		return appContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set once the Application starts. Until then getAppContext returns null, and
		// AppHttpRequest reads client_version through it.
		appContext = this;
	}

	public abstract HttpClient getHttpClient();

	public abstract String getSession();

	public abstract String getClientVersion();
}
