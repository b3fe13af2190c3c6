/*
 * Library-wide logging switches and the delay before an unused drawable is recycled; debug() and
 * info() change the flags at runtime.
 */
package uk.co.senab.bitmapcache;

/**
 * Class defining static variables used by this library
 */
public class BitmapCacheConstants {

	public static String LOG_TAG = "BitmapCache";

	public static boolean DEBUG = false;
	
	public static boolean INFO = false;

	public static final int UNUSED_DRAWABLE_RECYCLE_DELAY_MS = 2000;

	/**
	 * A class that copies DEBUG into its own static at load time does not see later calls.
	 */
	public static void debug(boolean DEBUG){
		BitmapCacheConstants.DEBUG = DEBUG;
	}
	
	public static void info(boolean INFO){
		BitmapCacheConstants.INFO = INFO;
	}
}
