/*
 * Both settings live in one private preferences file. Reads return man and age "16" until
 * something is saved, and each save commits before returning.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The symptom check's sex (true = man) and age.
 */
public final class SharedPresUtils {

	private static final String NAME = "symptom";

	private SharedPresUtils() {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static boolean getSymptomSex(Context context) {
		return prefs(context).getBoolean("sex", true);
	}

	public static void saveSymptomSex(Context context, boolean isMan) {
		prefs(context).edit().putBoolean("sex", isMan).commit();
	}

	public static String getSymptomAge(Context context) {
		// Age is kept as text, not as a number.
		return prefs(context).getString("age", "16");
	}

	public static void saveSymptomAge(Context context, String age) {
		prefs(context).edit().putString("age", age).commit();
	}
}
