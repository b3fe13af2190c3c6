/*
 * saveInstanceState writes the activity's keywrod string into the Bundle, and restoreInstanceState
 * reads it back from the same key.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Saves and restores VaccineSearchActivity's keywrod under keys prefixed with this class name.
 */
public final class VaccineSearchActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity$$Icicle.";

  private VaccineSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(VaccineSearchActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keywrod);
  }

  public static void restoreInstanceState(VaccineSearchActivity target, Bundle savedInstanceState) {
    // With no saved Bundle, keywrod keeps its value. If the key is absent, getString sets it to
    // null.
    if (savedInstanceState == null) {
      return;
    }
    target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
  }
}
