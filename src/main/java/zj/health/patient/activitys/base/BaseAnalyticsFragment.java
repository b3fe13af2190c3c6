package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

import zj.health.patient.uitls.Analytics;

/**
 * Support fragment that reports its own page time to Analytics.
 */
public abstract class BaseAnalyticsFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onEndSession in onPause, so each visible stretch is reported once.
        Analytics.onStartSession(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onEndSession(this);
    }
}
