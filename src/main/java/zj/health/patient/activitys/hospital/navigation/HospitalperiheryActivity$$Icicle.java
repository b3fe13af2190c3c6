/*
 * Copies HospitalperiheryActivity's locationModel into a saved-state Bundle as a Parcelable and
 * copies it back onto the activity.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import zj.health.patient.model.HospitalLocationModel;

/**
 * Saves and restores HospitalperiheryActivity's locationModel under keys prefixed with this class name.
 */
public final class HospitalperiheryActivity$$Icicle {
  /**
   * Joined with the field name to form the Bundle key, keeping it apart from other keys in the
   * same Bundle.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

  private HospitalperiheryActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalperiheryActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }

  public static void restoreInstanceState(HospitalperiheryActivity target, Bundle savedInstanceState) {
    // A null Bundle, as on first creation, leaves the field untouched.
    if (savedInstanceState == null) {
      return;
    }
    target.locationModel = (HospitalLocationModel) savedInstanceState.getParcelable(BASE_KEY + "locationModel");
  }
}
