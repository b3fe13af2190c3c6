/*
 * Saves and restores a FloorListActivity's id and name in a Bundle under keys prefixed with this
 * class's qualified name, which keeps them apart from other entries in the same bundle.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;

public final class FloorListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.floor.FloorListActivity$$Icicle.";

  private FloorListActivity$$Icicle() {
  }

  public static void saveInstanceState(FloorListActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  /**
   * A null bundle leaves both fields as they were. A bundle without these keys yields 0 for id and
   * null for name.
   */
  public static void restoreInstanceState(FloorListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.id = state.getInt(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
