package zj.health.patient.activitys.base;

import android.support.v4.app.FragmentActivity;

import zj.health.patient.uitls.Analytics;

/**
 * Base of the screens that hold support fragments: reports page time to Analytics.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onEndSession in onPause, so each visible stretch of the screen is reported
        // once.
        Analytics.onStartSession(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onEndSession(this);
    }
}
