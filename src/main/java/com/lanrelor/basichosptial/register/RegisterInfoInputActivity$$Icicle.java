/*
 * Saves the activity's RegisterInfoModel as a Parcelable in a Bundle, under a class-based key
 * prefix plus model, and casts it back on restore.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

public final class RegisterInfoInputActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterInfoInputActivity$$Icicle.";

  private RegisterInfoInputActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterInfoInputActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(RegisterInfoInputActivity target, Bundle state) {
    // Restoring from a null bundle returns without touching model; a model saved as null restores
    // as null.
    if (state == null) {
      return;
    }
    target.model = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
  }
}
