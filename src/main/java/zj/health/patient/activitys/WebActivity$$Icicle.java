/*
 * Saves and restores WebActivity's type and url in a Bundle under keys prefixed with this class's
 * name, which keeps them apart from other keys in the same Bundle. Restoring from a null Bundle
 * does nothing.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

public final class WebActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.WebActivity$$Icicle.";

    private WebActivity$$Icicle() {
    }

    public static void saveInstanceState(WebActivity target, Bundle outState) {
        outState.putInt(BASE_KEY + "type", target.type);
        outState.putString(BASE_KEY + "url", target.url);
    }

    public static void restoreInstanceState(WebActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // Missing keys yield 0 for type and null for url.
        target.type = savedInstanceState.getInt(BASE_KEY + "type");
        target.url = savedInstanceState.getString(BASE_KEY + "url");
    }
}
