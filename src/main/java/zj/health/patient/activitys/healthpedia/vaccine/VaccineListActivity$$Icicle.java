/*
 * Copies the year, day, scope and month fields of a VaccineListActivity into a Bundle and back.
 * Keys are BASE_KEY followed by the field name, so they differ from VaccineFragment's keys in the
 * same bundle. A null bundle leaves the fields unchanged, and absent keys give 0.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Generated class from Icepick. Do not modify!
 */
public final class VaccineListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity$$Icicle.";

  private VaccineListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "day", target.day);
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "month", target.month);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.year = state.getLong(BASE_KEY + "year");
    target.day = state.getLong(BASE_KEY + "day");
    target.scope = state.getLong(BASE_KEY + "scope");
    target.month = state.getLong(BASE_KEY + "month");
  }
}
