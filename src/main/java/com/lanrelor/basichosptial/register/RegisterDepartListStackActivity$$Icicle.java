/*
 * Writes the activity's id field into a Bundle and reads it back, under a key built from a fixed
 * class-based prefix plus the field name.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class RegisterDepartListStackActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartListStackActivity$$Icicle.";

  private RegisterDepartListStackActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDepartListStackActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(RegisterDepartListStackActivity target, Bundle state) {
    // A null bundle, as on a first launch, leaves id untouched; saving has no such check and needs
    // a non-null bundle.
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
  }
}
