/*
 * Wraps MobclickAgent analytics calls behind static helpers controlled by two process-wide flags.
 * DEBUG logs each page or event name, and SAVE_EVENT also records events in SharedPreferences.
 * Page tracking uses the runtime class name as the page key, so each onStartSession must be
 * matched by onEndSession on the same object for the start and end to pair up. getDeviceInfo
 * separately gathers device identifiers into a JSON string.
 */
package zj.health.patient.uitls;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public final class Analytics {
	private static final String EVENT_FILE = "event_file";
	private static final String TAG = "Analytics";
	private static final String TAG_EVENT = TAG + "_event";

	private static boolean DEBUG = false;

	public static void debug(boolean debug) {
		DEBUG = debug;
	}

	private static boolean SAVE_EVENT = false;

	public static void save(boolean save) {
		SAVE_EVENT = save;
	}

    public static void update(Context c) {
        MobclickAgent.updateOnlineConfig(c);
    }

    public static void onStartSession(Context context) {
		if (DEBUG) {
			Log.d(TAG, context.getClass().getName());
		}
		// For FragmentActivity hosts, openActivityDurationTrack(false) is called before onResume.
		// Page timing is then left to the explicit onPageStart and onPageEnd calls.
		if (context instanceof FragmentActivity) {
			MobclickAgent.openActivityDurationTrack(false);
		}

		// Library exceptions are printed and swallowed, so an analytics failure does not propagate
		// into the lifecycle method that called this.
		try {
			MobclickAgent.onPageStart(context.getClass().getName());
			MobclickAgent.onResume(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onEndSession(Context context) {
		try {
			MobclickAgent.onPageEnd(context.getClass().getName());
			MobclickAgent.onPause(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The fragment variants only mark page start and end. Session resume and pause stay with the
	 * host activity's onStartSession and onEndSession.
	 */
	public static void onStartSession(Fragment fragment) {
		if (DEBUG) {
			Log.d(TAG, fragment.getClass().getName());
		}
		try {
			MobclickAgent.onPageStart(fragment.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onEndSession(Fragment fragment) {
		try {
			MobclickAgent.onPageEnd(fragment.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onStartSession(android.support.v4.app.Fragment fragment) {
		if (DEBUG) {
			Log.d(TAG, fragment.getClass().getName());
		}
		try {
			MobclickAgent.onPageStart(fragment.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onEndSession(android.support.v4.app.Fragment fragment) {
		try {
			MobclickAgent.onPageEnd(fragment.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The simple class name is used as the event id, so an instance of LoginActivity sends
	 * "LoginActivity". A null o throws inside the try, and nothing is sent.
	 */
	public static void onEvent(Context con, Object o) {
		try {
			onEvent(con, o.getClass().getSimpleName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onEvent(Context con, String s) {

		if (DEBUG) {
			Log.d(TAG_EVENT, s);
		}

		// Each event name is stored under its own key, so repeats overwrite rather than
		// accumulate. For "Pay" the stored value is "Pay;Pay;;0". Mode 0 is private, and commit
		// writes synchronously on the calling thread.
		if (SAVE_EVENT) {
			SharedPreferences sp = con.getSharedPreferences(EVENT_FILE, 0);
			SharedPreferences.Editor edit = sp.edit();
			edit.putString(s, s + ";" + s + ";" + ";0");
			edit.commit();
		}

		// Unlike the session methods, this call has no try/catch, so a library exception reaches
		// the caller.
		MobclickAgent.onEvent(con, s);
	}

    /**
     * Returns a JSON string with "mac" and "device_id" keys. It returns null if any lookup throws,
     * for example when a system service or permission is unavailable.
     */
    public static String getDeviceInfo(Context con) {
        String result = null;
        try {
            JSONObject json = new JSONObject();

            TelephonyManager telephonyManager = (TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE);

            // The MEID or IMEI for CDMA/GSM phones. Return null if device ID is not available.
            String device_id = telephonyManager.getDeviceId();

            WifiManager wifi = (WifiManager) con.getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);
            // device_id falls back in order: the telephony ID, then the Wi-Fi MAC, then
            // Settings.Secure.ANDROID_ID when both are empty.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(con.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);
            result = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
