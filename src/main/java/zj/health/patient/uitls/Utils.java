package zj.health.patient.uitls;

import android.text.TextUtils;
import android.widget.EditText;

public final class Utils {

	private Utils() {
	}

	/**
	 * The trimmed text, or null when it is empty.
	 */
	public static String getText(EditText edit) {
		// " a " gives "a", and "   " gives null, so callers must check for null.
		String text = edit.getText().toString().trim();
		return TextUtils.isEmpty(text) ? null : text;
	}
}
