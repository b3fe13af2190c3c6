/*
 * Saves SymptomCheckActivity's type in a Bundle under a BASE_KEY-prefixed key and reads it back.
 * Restore skips a null bundle, and a missing key yields 0.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class SymptomCheckActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.SymptomCheckActivity$$Icicle.";

  private SymptomCheckActivity$$Icicle() { }

  public static void saveInstanceState(zj.health.patient.activitys.symptom.SymptomCheckActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.SymptomCheckActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }
}
