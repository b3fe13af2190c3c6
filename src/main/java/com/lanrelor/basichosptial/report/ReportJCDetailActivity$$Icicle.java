/*
 * Saves and restores the four exam-identifying strings of ReportJCDetailActivity in a Bundle, so a
 * recreated activity can send the same detail request. Each field is stored under BASE_KEY plus
 * the field name, and restore reads exactly those keys back, so any renamed or added key must
 * change in both methods together.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJCDetailActivity$$Icicle {
  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCDetailActivity$$Icicle.";

  /**
   * Only the static methods are meant to be used, so no instance can be made.
   */
  private ReportJCDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "exam_class", target.exam_class);
    outState.putString(BASE_KEY + "exam_no", target.exam_no);
    outState.putString(BASE_KEY + "exam_sub_class", target.exam_sub_class);
    outState.putString(BASE_KEY + "patientId", target.patientId);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Bundle savedInstanceState) {
    // A null bundle means a first start: the fields keep whatever they already hold.
    if (savedInstanceState == null) {
      return;
    }
    // getString gives null for a missing key, so a field absent from the bundle comes back as
    // null.
    target.exam_class = savedInstanceState.getString(BASE_KEY + "exam_class");
    target.exam_no = savedInstanceState.getString(BASE_KEY + "exam_no");
    target.exam_sub_class = savedInstanceState.getString(BASE_KEY + "exam_sub_class");
    target.patientId = savedInstanceState.getString(BASE_KEY + "patientId");
  }
}
