/*
 * Saves the model, dept_code, dept_name and id fields of a RegisterOutpatientListActivity into a
 * Bundle and restores them from it. Each field is stored under BASE_KEY plus the field's name,
 * which keeps the keys apart from other entries in the same bundle.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

public final class RegisterOutpatientListActivity$$Icicle {
  /**
   * For example, dept_code is stored under this prefix followed by "dept_code".
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterOutpatientListActivity$$Icicle.";

  /**
   * The private constructor blocks instances; only the static methods are used.
   */
  private RegisterOutpatientListActivity$$Icicle() { }

  public static void saveInstanceState(RegisterOutpatientListActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "model", target.model);
    state.putString(BASE_KEY + "dept_code", target.dept_code);
    state.putString(BASE_KEY + "dept_name", target.dept_name);
    state.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(RegisterOutpatientListActivity target, Bundle state) {
    // A null bundle means there is nothing to restore, and the target's fields are left as they
    // are.
    if (state == null) {
      return;
    }
    target.model = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
    target.dept_code = state.getString(BASE_KEY + "dept_code");
    target.dept_name = state.getString(BASE_KEY + "dept_name");
    target.id = state.getString(BASE_KEY + "id");
  }
}
