/*
 * Saves and restores the five lab-report strings of ReportJYDetailActivity in a Bundle so the
 * activity can rebuild its header rows and detail request after recreation. Every value goes under
 * BASE_KEY plus the field name, and restore reads the same five keys, so both methods must change
 * together.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJYDetailActivity$$Icicle {
  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYDetailActivity$$Icicle.";

  /**
   * Only the static methods are meant to be used.
   */
  private ReportJYDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "requested_date_time", target.requested_date_time);
    outState.putString(BASE_KEY + "notes_for_spcm", target.notes_for_spcm);
    outState.putString(BASE_KEY + "specimen", target.specimen);
    outState.putString(BASE_KEY + "test_no", target.test_no);
    outState.putString(BASE_KEY + "lab_no", target.lab_no);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Bundle savedInstanceState) {
    // A null bundle means a first start, so the fields keep the values read from the intent.
    if (savedInstanceState == null) {
      return;
    }
    // Any key missing from the bundle makes its field null, because getString returns null for it.
    target.requested_date_time = savedInstanceState.getString(BASE_KEY + "requested_date_time");
    target.notes_for_spcm = savedInstanceState.getString(BASE_KEY + "notes_for_spcm");
    target.specimen = savedInstanceState.getString(BASE_KEY + "specimen");
    target.test_no = savedInstanceState.getString(BASE_KEY + "test_no");
    target.lab_no = savedInstanceState.getString(BASE_KEY + "lab_no");
  }
}
