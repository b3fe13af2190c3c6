/*
 * Keeps the activity's infos array across recreation. It writes the array into the state Bundle,
 * and reads it back, under a key prefixed with this class's name.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

/**
 * Saves and restores infos (the booking result rows).
 */
public final class RegisterDetailActivity$$Icicle {

    private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDetailActivity$$Icicle.";

    private RegisterDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(com.lanrelor.basichosptial.register.RegisterDetailActivity target, Bundle state) {
        state.putStringArray(BASE_KEY + "infos", target.infos);
    }

    public static void restoreInstanceState(com.lanrelor.basichosptial.register.RegisterDetailActivity target, Bundle state) {
        // A null Bundle means a fresh start, so infos is left as the activity set it.
        if (state == null) {
            return;
        }
        target.infos = state.getStringArray(BASE_KEY + "infos");
    }
}
