/*
 * Saves the activity's isRun flag, model and position into a Bundle and reads them back, each
 * under BASE_KEY plus the field name. This lets a recreated activity keep its countdown flag, its
 * booking model and its chosen number index.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

public final class RegisterSubmitActivity$$Icicle {

    private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterSubmitActivity$$Icicle.";

    private RegisterSubmitActivity$$Icicle() {
    }

    public static void saveInstanceState(com.lanrelor.basichosptial.register.RegisterSubmitActivity target, Bundle state) {
        state.putBoolean(BASE_KEY + "isRun", target.isRun);
        state.putParcelable(BASE_KEY + "model", target.model);
        state.putInt(BASE_KEY + "position", target.position);
    }

    public static void restoreInstanceState(com.lanrelor.basichosptial.register.RegisterSubmitActivity target, Bundle state) {
        // A null bundle leaves every field as it was. A missing key reads back as false, null or
        // 0.
        if (state == null) {
            return;
        }
        target.isRun = state.getBoolean(BASE_KEY + "isRun");
        target.model = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
        target.position = state.getInt(BASE_KEY + "position");
    }
}
