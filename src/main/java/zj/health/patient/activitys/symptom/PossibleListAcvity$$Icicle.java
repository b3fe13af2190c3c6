/*
 * Copies PossibleListAcvity's datas list into a saved-state Bundle as a Parcelable list and copies
 * it back onto the activity.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * Saves and restores PossibleListAcvity's datas under keys prefixed with this class name.
 */
public final class PossibleListAcvity$$Icicle {
  /**
   * Joined with the field name to make the Bundle key.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleListAcvity$$Icicle.";

  private PossibleListAcvity$$Icicle() {
  }

  public static void saveInstanceState(PossibleListAcvity target, Bundle outState) {
    outState.putParcelableArrayList(BASE_KEY + "datas", target.datas);
  }

  public static void restoreInstanceState(PossibleListAcvity target, Bundle savedInstanceState) {
    // There is nothing to restore on first creation, so datas keeps its value.
    if (savedInstanceState == null) {
      return;
    }
    target.datas = savedInstanceState.<ListItemPossibleSymptomModel>getParcelableArrayList(BASE_KEY + "datas");
  }
}
