/*
 * Acts as the Application. onCreate publishes the instance through appContext(), reads the version
 * name and builds an in-memory bitmap cache sized from the heap. The object then serves the shared
 * HTTP client, session and version to the base http context. Login flag, session and version live
 * in static fields, while the chosen symptoms are one list that screens append to and clear.
 */
package zj.health.patient;

import android.content.pm.PackageManager;

import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;

import java.util.ArrayList;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The application: login state and session, the chosen symptoms, the bitmap cache and the http
 * client.
 */
public class AppContext extends AbsHttpContext implements
		NetworkedCacheableImageView.BitmapLruCacheListener {

	public static boolean isLogin;
	public static String session;
	public static String mVersion;

	private static AppContext appContext;

	private final ArrayList<ListItemPossibleSymptomModel> symptoms = new ArrayList<ListItemPossibleSymptomModel>();
	private final HttpClient httpClient = new HttpClient();
	private BitmapLruCache bitmapLruCache;

	public static AppContext appContext() {
		// Returns null until onCreate has run.
		return appContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		try {
			mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// An unfound package leaves an empty version rather than null.
			mVersion = "";
		}
		bitmapLruCache = new BitmapLruCache.Builder(this).setMemoryCacheEnabled(true)
				.setMemoryCacheMaxSizeUsingHeapSize().build();
	}

	public ArrayList<ListItemPossibleSymptomModel> getSymptomList() {
		// The live list is returned, so callers' edits change the shared state.
		return symptoms;
	}

	public void addSymptom(ArrayList<ListItemPossibleSymptomModel> list) {
		symptoms.addAll(list);
	}

	public void cleanSymptom() {
		symptoms.clear();
	}

	@Override
	public BitmapLruCache getBitmapLruCache() {
		return bitmapLruCache;
	}

	@Override
	public HttpClient getHttpClient() {
		return httpClient;
	}

	@Override
	public String getSession() {
		return session;
	}

	@Override
	public String getClientVersion() {
		return mVersion;
	}
}
