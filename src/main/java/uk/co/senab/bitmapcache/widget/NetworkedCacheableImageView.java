package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import uk.co.senab.bitmapcache.BitmapCacheConstants;
import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;
import uk.co.senab.bitmapcache.utils.BitmapCacheUtils;

/**
 * CacheableImageView which downloads from an {@link URL} when an image url is
 * loaded. In order to function, this class requires a {@link BitmapLruCache}
 * instance which is provided from your application class via the
 * {@link uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView.BitmapLruCacheListener}
 * interface.
 * <p>
 * Any running download is cancelled when a new image is loaded, so multiple
 * calls to {@link #loadImage(String, PicassoBitmapOptions, OnImageLoadedListener)}
 * can be safely made.
 */
public class NetworkedCacheableImageView extends CacheableImageView {

	private static final String TAG = "NetworkedCacheableImageView";

	/**
	 * Interface used to provide a reference to a {@link BitmapLruCache} instance.
	 * Your {@link android.app.Application} class should implement this as
	 * appropriate.
	 * 
	 */
	public static interface BitmapLruCacheListener {
		public BitmapLruCache getBitmapLruCache();
	}

	public static interface OnImageLoadedListener {
		public void onImageLoaded(CacheableBitmapDrawable result);
	}

	/**
	 * Read once when this class loads, so a later BitmapCacheConstants.debug call has no effect
	 * here.
	 */
	private static boolean DEBUG = BitmapCacheConstants.DEBUG;
	private final BitmapLruCache mCache;

	private ImageUrlAsyncTask mCurrentTask;

	public interface UpdateImageContentListener {
		public void update();

		public void detached();

	}

	private UpdateImageContentListener updateImageContentListener;
	private ArrayList<String> keys;

	public void setUpdateImageContentListener(UpdateImageContentListener updateImageContentListener) {
		this.updateImageContentListener = updateImageContentListener;
	}

	/**
	 * The list is the caller's own. Every cache key this view requests is appended to it once,
	 * with duplicates skipped.
	 */
	public void setKey(ArrayList<String> keys) {
		this.keys = keys;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (updateImageContentListener != null) {
			updateImageContentListener.detached();
			if (DEBUG) {
				Log.d(TAG, "onDetachedFromWindow#updateImageContentListener");
			}
		}
	}

	public NetworkedCacheableImageView(Context context) {
		this(context, null);
	}

	public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NetworkedCacheableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Construction throws, even from layout inflation, unless the application provides a
		// non-null BitmapLruCache.
		mCache = BitmapCacheUtils.getBitmapCache(context);
	}

	/**
	 * The error resource takes precedence over the placeholder. Nothing is set when opts is null
	 * or both are 0, and exceptions from setImageResource are printed rather than thrown.
	 */
	private static void error(ImageView image, PicassoBitmapOptions opts) {
		if (opts != null) {
			if (opts.error != 0) {
				try {
					image.setImageResource(opts.error);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (opts.place != 0) {
				try {
					image.setImageResource(opts.place);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Set the image to display using a Cacheable Image Url.
	 * 
	 * @param url
	 *            - Url of the Image.
	 * @param opts
	 *            - Options to use for decoding the Bitmaps. Pass in null for
	 *            the defaults.
	 * @param listener
	 *            - Optional Listener.
	 * @return true if the image was found in the memory cache
	 */
	public boolean loadImage(String url, PicassoBitmapOptions opts, OnImageLoadedListener listener) {

		// A cancelled AsyncTask does not run onPostExecute, so an older download cannot overwrite
		// the image requested now.
		if (mCurrentTask != null) {
			// Cancel any task we may already have running
			mCurrentTask.cancel(true);
		}

		boolean memoryCacheHit = false;

		// Check to see if the BitmapCache has the file in the memory cache...

		if (TextUtils.isEmpty(url)) {
			error(this, opts);
		} else {

			String cacheUrl;
			if (opts == null) {
				cacheUrl = url;
			} else {
				cacheUrl = opts.cacheKey(url);
			}

			if (keys != null) {
				if (!keys.contains(cacheUrl)) {
					keys.add(cacheUrl);
				}
			}
			// A memory hit is shown synchronously and the listener is not called for it.
			BitmapDrawable wrapper = mCache.getFromMemoryCache(cacheUrl);
			if (null != wrapper) {
				setImageDrawable(wrapper);
				memoryCacheHit = true;

			} else {
				memoryCacheHit = false;

				// Memory cache miss...
				if (null == opts) {
					// Default options are built from this view only on a memory miss.
					opts = new PicassoBitmapOptions(this);
				}

				// Set placeholder bitmap
				if (opts.place != 0) {
					try {
						setImageResource(opts.place);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// Start the task for this image
				mCurrentTask = new ImageUrlAsyncTask(this, mCache, opts, listener);

				try {
					// When the executor rejects the task, the placeholder remains and the listener
					// is never called.
					AsyncTaskCompat.execute(mCurrentTask, url);
				} catch (RejectedExecutionException e) {
					// The executor rejected the task; the image is not loaded
				}
			}
		}
		// True only when the image came synchronously from the memory cache.
		return memoryCacheHit;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		// Every drawable or bitmap set through these overrides notifies
		// updateImageContentListener, if one is set.
		super.setImageDrawable(drawable);
		update();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		update();
	}

	private void update() {
		if (updateImageContentListener != null) {
			updateImageContentListener.update();
			if (DEBUG) {
				Log.d(TAG, "update#updateImageContentListener");
			}
		}
	}

	/**
	 * Static, so the task holds no implicit reference to the view. The view is reached only
	 * through the weak reference.
	 */
	private static class ImageUrlAsyncTask extends AsyncTask<String, Void, CacheableBitmapDrawable> {

		/**
		 * A pending download does not keep the view alive. If the view is collected, the result is
		 * not shown, but the listener still runs.
		 */
		private final WeakReference<ImageView> mImageViewRef;
		private final BitmapLruCache mCache;
		private final PicassoBitmapOptions mDecodeOpts;
		private final OnImageLoadedListener mListener;

		ImageUrlAsyncTask(ImageView imageView, BitmapLruCache cache, PicassoBitmapOptions decodeOpts,
				OnImageLoadedListener listener) {
			mCache = cache;
			mImageViewRef = new WeakReference<ImageView>(imageView);
			mListener = listener;
			mDecodeOpts = decodeOpts;
		}

		@Override
		protected CacheableBitmapDrawable doInBackground(String... params) {
			CacheableBitmapDrawable result = null;
			try {
				// Skips disk and network work when the view is already gone.
				if (null == mImageViewRef.get()) {
					// If the View has already been destroyed, return now.
					return null;
				}

				// Get URL
				String url = params[0];

				// Memory cache missed, so check the disk cache
				result = mCache.get(url, mDecodeOpts);

				if (null == result) {
					if (DEBUG) {
						Log.d("ImageUrlAsyncTask", "Downloading: " + url);
					}
					// If there's no cache item, download the file
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream is = new BufferedInputStream(conn.getInputStream());

					// Add to the caches and return
					result = mCache.put(url, is, mDecodeOpts);
				} else {
					if (DEBUG) {
						Log.d("ImageUrlAsyncTask", "Got from Cache: " + url);
					}
				}
			} catch (IOException e) {
				if (DEBUG) {
					Log.e("ImageUrlAsyncTask", e.toString());
				}
				result = null;
			}
			return result;
		}

		@Override
		protected void onPostExecute(CacheableBitmapDrawable result) {
			super.onPostExecute(result);

			if (DEBUG) {
				Log.d("ImageUrlAsyncTask", "onPostExecute");
			}

			ImageView iv = mImageViewRef.get();
			if (null != iv) {
				if (result != null) {
					iv.setImageDrawable(result);
				} else {
					error(iv, mDecodeOpts);
				}
			}

			// Runs on the UI thread. The listener receives null on failure or when the view was
			// gone before the work started.
			if (null != mListener) {
				mListener.onImageLoaded(result);
			}
		}
	}

}
