/*
 * Saves LoginActivity's from value into the state Bundle and reads it back when the activity is
 * recreated.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class LoginActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.";

  private LoginActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.user.LoginActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.user.LoginActivity target, Bundle savedInstanceState) {
    // Without saved state, from keeps whatever value the activity already gave it.
    if (savedInstanceState == null) return;
    target.from = savedInstanceState.getInt(BASE_KEY + "from");
  }
}
