package zj.health.patient.activitys.base;

import android.app.Activity;

import zj.health.patient.uitls.Analytics;

/**
 * Base of the plain screens: reports each screen's page time to Analytics.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onEndSession in onPause, so each visible stretch is reported once.
        Analytics.onStartSession(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onEndSession(this);
    }
}
