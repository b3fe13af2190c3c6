package zj.health.patient.ui;

import android.app.Activity;

import java.io.Serializable;

import zj.health.patient.activitys.base.BaseAnalyticsFragment;

/**
 * Base fragment with helpers that read the host activity's launch intent and return null once the
 * fragment is detached, where getActivity() is null.
 */
public abstract class DialogFragment extends BaseAnalyticsFragment {
    /**
     * Subclasses check this before touching views or resources, because getActivity() is null
     * before attach and after detach.
     */
    protected boolean isUsable() {
        return getActivity() != null;
    }

    @SuppressWarnings("unchecked")
    protected <V extends Serializable> V getSerializableExtra(String name) {
        Activity activity = getActivity();
        if (activity != null) {
            return (V) activity.getIntent().getSerializableExtra(name);
        }
        return null;
    }

    protected String getStringExtra(String name) {
        Activity activity = getActivity();
        if (activity != null) {
            return activity.getIntent().getStringExtra(name);
        }
        return null;
    }
}
