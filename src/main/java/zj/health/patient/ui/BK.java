/*
 * Thin static wrappers over the ButterKnife Views injector for binding, and unbinding with reset,
 * annotated view fields, plus generic findViewById helpers.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.view.View;

import butterknife.Views;

/**
 * ButterKnife Inject
 */

public final class BK {

    /**
     * Throws, so reflective instantiation of this helper fails too.
     */
    private BK() {
        throw new UnsupportedOperationException("unsupport constructor");
    }

    public static void inject(Activity activity) {
        Views.inject(activity);
    }


    public static void inject(View view) {
        Views.inject(view);
    }

    public static void inject(Object target, Activity activity) {
        Views.inject(target, activity);
    }


    public static void inject(Object target, View view) {
        Views.inject(target, view);
    }

    public static void reset(Object target) {
        Views.reset(target);
    }


    /**
     * The cast is unchecked, so a mismatched T fails with ClassCastException at the caller's
     * assignment, not here. A missing id returns null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }


    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

}
