/*
 * Saves the fragment's latitude, longitude and flag into a Bundle and reads them back on
 * recreation; a null bundle leaves the fields untouched, and a missing key yields 0.0 or 0.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

public final class HospitalperiheryFragment$$Icicle {
  /**
   * The prefix keeps these keys apart from any others in the same bundle.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.";

  private HospitalperiheryFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment object, Bundle bundle) {
    bundle.putDouble(BASE_KEY + "latitude", object.latitude);
    bundle.putDouble(BASE_KEY + "longitude", object.longitude);
    bundle.putInt(BASE_KEY + "flag", object.flag);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment object, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    object.latitude = bundle.getDouble(BASE_KEY + "latitude");
    object.longitude = bundle.getDouble(BASE_KEY + "longitude");
    object.flag = bundle.getInt(BASE_KEY + "flag");
  }
}
