/*
 * Copies QuestionListActivity's class_id and class_name into a saved-state Bundle and back. The
 * field names match the extras PossibleSymptomFragment sends to that activity.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

/**
 * Saves and restores QuestionListActivity's class_id and class_name under keys prefixed with this class name.
 */
public final class QuestionListActivity$$Icicle {
  /**
   * Prefix for both keys, so they stay distinct from the keys of
   * PossibleSymptomListActivity$$Icicle.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionListActivity$$Icicle.";

  private QuestionListActivity$$Icicle() {
  }

  public static void saveInstanceState(QuestionListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(QuestionListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      // Nothing has been saved yet, so the fields are left alone.
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
  }
}
