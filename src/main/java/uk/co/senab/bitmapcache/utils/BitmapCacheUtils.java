/*
 * Fetches the shared BitmapLruCache from the application object through BitmapLruCacheListener. It
 * throws if the context is null, if the application does not implement the listener, or if the
 * cache is null.
 */
package uk.co.senab.bitmapcache.utils;

import android.content.Context;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class BitmapCacheUtils {

	public static BitmapLruCache getBitmapCache(Context context) {
		if (context == null) {
			throw new NullPointerException("Context can't null");
		}
		Context app = context.getApplicationContext();
		// Only the application context is checked, so an activity that implements the listener is
		// not enough.
		if (!(app instanceof NetworkedCacheableImageView.BitmapLruCacheListener)) {
			throw new IllegalArgumentException("Application class need implements BitmapLruCacheListener");
		}
		BitmapLruCache cache = ((NetworkedCacheableImageView.BitmapLruCacheListener) app).getBitmapLruCache();
		if (cache == null) {
			throw new NullPointerException("Application#getBitmapLruCache() can't return null");
		}
		return cache;
	}
}
