/*
 * Saves and restores WebClientActivity's name, url and type in a Bundle, under keys prefixed with
 * this class's full name. Restore must read the same keys that save wrote.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

public final class WebClientActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

  private WebClientActivity$$Icicle() {
  }

  public static void saveInstanceState(WebClientActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.name);
    outState.putString(BASE_KEY + "url", target.url);
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(WebClientActivity target, Bundle savedInstanceState) {
    // A null bundle returns at once and leaves the target's fields as they were.
    if (savedInstanceState == null) {
      return;
    }
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.url = savedInstanceState.getString(BASE_KEY + "url");
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }
}
