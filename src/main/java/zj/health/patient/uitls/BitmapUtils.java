/*
 * Decodes drawable resources into BitmapDrawables bound to the context's Resources, at reduced or
 * default colour depth, and frees a bitmap's pixels when asked.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapUtils {

	private BitmapUtils() {
	}

	/**
	 * Decodes with RGB_565, half the memory of the default.
	 */
	public static BitmapDrawable loadLowDrawable(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// Both the decoder and the drawable take the same Resources, so the drawable's density
		// matches the decoded bitmap.
		return new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), resId, options));
	}

	public static BitmapDrawable loadDrawable(Context context, int resId) {
		return new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), resId));
	}

	/**
	 * null, or a drawable already recycled, is left alone.
	 */
	public static void recycle(BitmapDrawable drawable) {
		if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
			// A recycled bitmap cannot be drawn again, so a drawable passed here must not be shown
			// afterwards.
			drawable.getBitmap().recycle();
		}
	}
}
