/*
 * Saves QuestionFragment's listItemQuestion and count in a Bundle and restores them, under keys
 * prefixed with BASE_KEY; both methods must use the same names. restoreInstanceState does nothing
 * for a null bundle, and a missing count reads as 0.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import zj.health.patient.model.ListItemQuestion;

public final class QuestionFragment$$Icicle {

  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionFragment$$Icicle.";

  private QuestionFragment$$Icicle() { }

  public static void saveInstanceState(zj.health.patient.activitys.symptom.QuestionFragment target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "listItemQuestion", target.listItemQuestion);
    outState.putInt(BASE_KEY + "count", target.count);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.QuestionFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.listItemQuestion = (ListItemQuestion) savedInstanceState.getParcelable(BASE_KEY + "listItemQuestion");
    target.count = savedInstanceState.getInt(BASE_KEY + "count");
  }
}
