/*
 * saveInstanceState writes the activity's result text into the Bundle, and restoreInstanceState
 * reads it back from the same key.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

/**
 * Saves and restores ToolResultActivity's result under keys prefixed with this class name.
 */
public final class ToolResultActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.tools.ToolResultActivity$$Icicle.";

  private ToolResultActivity$$Icicle() {
  }

  public static void saveInstanceState(ToolResultActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "result", target.result);
  }

  public static void restoreInstanceState(ToolResultActivity target, Bundle savedInstanceState) {
    // With no saved Bundle, result keeps its value. If the key is absent, getString sets it to
    // null.
    if (savedInstanceState == null) {
      return;
    }
    target.result = savedInstanceState.getString(BASE_KEY + "result");
  }
}
