/*
 * Copies the four non-view fields of a UserRegisterDetailActivity into a Bundle and reads them
 * back. Every key carries this class's name as a prefix, so these entries stay apart from others
 * in the same Bundle. Save and restore must use the same four key suffixes.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserRegisterDetailActivity$$Icicle {

    private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterDetailActivity$$Icicle.";

    private UserRegisterDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(UserRegisterDetailActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "id", target.id);
        outState.putString(BASE_KEY + "order_id", target.order_id);
        outState.putString(BASE_KEY + "phone", target.phone);
        outState.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(UserRegisterDetailActivity target, Bundle savedInstanceState) {
        // A null Bundle means there is nothing to restore, so the activity keeps whatever values
        // it already holds.
        if (savedInstanceState == null) {
            return;
        }
        target.id = savedInstanceState.getLong(BASE_KEY + "id");
        target.order_id = savedInstanceState.getString(BASE_KEY + "order_id");
        target.phone = savedInstanceState.getString(BASE_KEY + "phone");
        target.type = savedInstanceState.getInt(BASE_KEY + "type");
    }
}
