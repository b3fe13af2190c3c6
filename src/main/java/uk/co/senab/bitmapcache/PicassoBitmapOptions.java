package uk.co.senab.bitmapcache;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Decode options for one image view, with its placeholder and error drawables.
 */
public class PicassoBitmapOptions extends BitmapFactory.Options {

	public int place;
	public int error;

	public PicassoBitmapOptions(ImageView imageView) {
	}

	public PicassoBitmapOptions placeholder(int resId) {
		place = resId;
		return this;
	}

	/**
	 * The key is the URL unchanged, so one URL shares one cache entry whatever the options.
	 */
	public String cacheKey(String url) {
		return url;
	}
}
