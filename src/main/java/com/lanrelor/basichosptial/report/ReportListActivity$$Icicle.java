/*
 * Saves and restores ReportListActivity's list type and patientId in a Bundle under class-prefixed
 * keys, so a recreated activity shows the same list. The type is stored with putInt and read back
 * with getInt.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportListActivity$$Icicle.";

  private ReportListActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportListActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "patientId", target.patientId);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportListActivity target, Bundle savedInstanceState) {
    // A null bundle leaves the fields as they are.
    if (savedInstanceState == null) {
      return;
    }
    // getInt gives 0 for a missing key, which ReportListActivity treats as the examination list.
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.patientId = savedInstanceState.getString(BASE_KEY + "patientId");
  }
}
