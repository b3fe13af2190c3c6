/*
 * Wraps the private app_config SharedPreferences as string get and set, with variants that pass
 * values through AesUtils under a fixed key for personal fields.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;

import zj.health.patient.uitls.AesUtils;

/**
 * The app's preferences. Personal fields go through storeEncrypt/getDecrypt.
 */
public class AppConfig {

	public static final boolean DEBUG = false;

	private static final String NAME = "app_config";
	private static final String KEY = "zj.health.patient";

	private final SharedPreferences preferences;

	private AppConfig(Context context) {
		preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static AppConfig getInstance(Context context) {
		// Each call builds a new wrapper, but all of them share one preferences file.
		return new AppConfig(context);
	}

	/** The value, or null when not set. */
	public String get(String key) {
		return preferences.getString(key, null);
	}

	public void set(String key, String value) {
		// commit writes synchronously on the calling thread before returning.
		preferences.edit().putString(key, value).commit();
	}

	public void storeEncrypt(String key, String value) {
		set(key, AesUtils.encryptValue(KEY, value));
	}

	/** The decrypted value, or "" when not set. */
	public String getDecrypt(String key) {
		return AesUtils.decryptValue(KEY, get(key));
	}

	public void setUserName(String name) {
		set("user_name", name);
	}

	/**
	 * The user name is stored and read back as plain text, unlike the storeEncrypt fields.
	 */
	public String getUserName() {
		return get("user_name");
	}
}
