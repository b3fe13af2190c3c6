/*
 * Saves and restores the year, month, day and scope fields of a VaccineFragment as longs in a
 * Bundle. Each key is BASE_KEY followed by the field name. restoreInstanceState does nothing when
 * the bundle is null, and a missing key reads back as 0.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Generated class from Icepick. Do not modify!
 */
public final class VaccineFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment$$Icicle.";

  private VaccineFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment target, Bundle state) {
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "month", target.month);
    state.putLong(BASE_KEY + "day", target.day);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.year = state.getLong(BASE_KEY + "year");
    target.scope = state.getLong(BASE_KEY + "scope");
    target.month = state.getLong(BASE_KEY + "month");
    target.day = state.getLong(BASE_KEY + "day");
  }
}
