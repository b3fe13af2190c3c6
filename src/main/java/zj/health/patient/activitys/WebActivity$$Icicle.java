package zj.health.patient.activitys;

import android.os.Bundle;

/**
 * Saves and restores WebActivity's type and url under keys prefixed with this class name.
 */
public final class WebActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.WebActivity$$Icicle.";

    private WebActivity$$Icicle() {
    }

    public static void saveInstanceState(WebActivity target, Bundle outState) {
        // These literal keys equal BASE_KEY plus the field name, so renaming a field changes what
        // save and restore must agree on.
        outState.putInt("zj.health.patient.activitys.WebActivity$$Icicle.type", target.type);
        outState.putString("zj.health.patient.activitys.WebActivity$$Icicle.url", target.url);
    }

    public static void restoreInstanceState(WebActivity target, Bundle savedInstanceState) {
        // A null bundle leaves the fields unchanged.
        if (savedInstanceState == null) {
            return;
        }
        target.type = savedInstanceState.getInt("zj.health.patient.activitys.WebActivity$$Icicle.type");
        target.url = savedInstanceState.getString("zj.health.patient.activitys.WebActivity$$Icicle.url");
    }
}
