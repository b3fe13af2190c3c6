/*
 * Saves and restores PossibleDiseaseListActivity's two id-list strings in a Bundle, under keys
 * prefixed with BASE_KEY, for example BASE_KEY + "symptom_id_list". The key names used by save and
 * restore must match one for one. Restore does nothing on a null bundle, and the private
 * constructor keeps the class static-only.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class PossibleDiseaseListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleDiseaseListActivity$$Icicle.";

  private PossibleDiseaseListActivity$$Icicle() {
  }

  public static void saveInstanceState(PossibleDiseaseListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "question_option_id_list", target.question_option_id_list);
    outState.putString(BASE_KEY + "symptom_id_list", target.symptom_id_list);
  }

  public static void restoreInstanceState(PossibleDiseaseListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.question_option_id_list = savedInstanceState.getString(BASE_KEY + "question_option_id_list");
    target.symptom_id_list = savedInstanceState.getString(BASE_KEY + "symptom_id_list");
  }
}
