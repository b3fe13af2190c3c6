/*
 * saveInstanceState puts the fragment's id into the Bundle as an int, and restoreInstanceState
 * reads it back from the same key.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores MedicineListFragment's id under keys prefixed with this class name.
 */
public final class MedicineListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.MedicineListFragment$$Icicle.";

  private MedicineListFragment$$Icicle() {
  }

  public static void saveInstanceState(MedicineListFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(MedicineListFragment target, Bundle savedInstanceState) {
    // With no saved Bundle, id is left unchanged. If the key is absent, getInt sets it to 0.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getInt(BASE_KEY + "id");
  }
}
