/*
 * Shows short or long toasts from a string or a string resource, always through the application
 * context. A null context makes every overload do nothing: the resource variants check for it, and
 * the string variants pass it to the three-argument show, which does too.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {

	public static void show(Context c, String text) {
		show(c, text, Toast.LENGTH_SHORT);
	}

	public static void show(Context c, int resText) {
		if (c != null) {
			String text = c.getApplicationContext().getString(resText);
			show(c, text, Toast.LENGTH_SHORT);
		}
	}

	public static void showLong(Context c, String text) {
		show(c, text, Toast.LENGTH_LONG);
	}

	public static void showLong(Context c, int resId) {
		if (c != null) {
			String text = c.getApplicationContext().getString(resId);
			show(c, text, Toast.LENGTH_LONG);
		}
	}

	public static void show(Context c, String text, int duration) {
		if (c != null) {
			Toast.makeText(c.getApplicationContext(), text, duration).show();
		}
	}

}
