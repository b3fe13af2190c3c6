/*
 * Keeps the activity's from field across recreation by writing it into a Bundle and reading it
 * back under one key built from the class's full name.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserRegisterNewActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterNewActivity$$Icicle.";

  private UserRegisterNewActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.user.UserRegisterNewActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.user.UserRegisterNewActivity target, Bundle savedInstanceState) {
    // A null bundle leaves from untouched; a bundle without the key makes getInt return 0.
    if (savedInstanceState == null) return;
    target.from = savedInstanceState.getInt(BASE_KEY + "from");
  }
}
