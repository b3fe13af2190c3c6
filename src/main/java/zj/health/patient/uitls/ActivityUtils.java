package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen with CLEAR_TOP | SINGLE_TOP, so a screen already in the stack gets onNewIntent.
 */
public final class ActivityUtils {

	public interface OnIntentPutListener {
		void put(Intent intent);
	}

	private ActivityUtils() {
	}

	public static void startActivity(Activity activity, Class<?> clazz) {
		startActivity(activity, clazz, null);
	}

	/**
	 * CLEAR_TOP finishes every screen above an existing instance of clazz; SINGLE_TOP then gives
	 * that instance the intent through onNewIntent instead of creating a new one.
	 */
	public static void startActivity(Activity activity, Class<?> clazz, OnIntentPutListener listener) {
		Intent intent = new Intent(activity, clazz);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// The listener runs after the flags are set and before the start, so extras or flags it
		// adds go with the intent.
		if (listener != null) {
			listener.put(intent);
		}
		activity.startActivity(intent);
	}
}
