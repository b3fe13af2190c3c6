/*
 * Static helpers that fill an activity's or fragment's annotated fields on creation and save them
 * on teardown. On creation, a non-null saved Bundle means the fields are restored from it through
 * the Bundles helper. Otherwise the launch data is injected with Dart: the intent extras for an
 * activity, or the arguments for a fragment. The save methods write the same fields into the
 * outgoing Bundle.
 */
package zj.health.patient.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Bundle Inject
 */
public final class BI {

    /**
     * Throws, so even reflective instantiation of this static helper fails.
     */
    private BI() {
        throw new UnsupportedOperationException("unsupport constructor");
    }

    public static void restoreInstanceState(Activity target, Bundle bundleState) {
        if (bundleState != null) {
            Bundles.restoreInstanceState(target, bundleState);
        } else {
            Dart.inject(target);
        }
    }

    @SuppressLint("NewApi")
    public static <T extends android.app.Fragment> void restoreInstanceState(T target, Bundle bundleState) {
        if (bundleState != null) {
            Bundles.restoreInstanceState(target, bundleState);
        } else if (target.getArguments() != null) {
            Dart.inject(target);
        }
    }

    /**
     * Same rule as the platform fragment overload, but the arguments Bundle is passed to Dart
     * explicitly.
     */
    public static <T extends android.support.v4.app.Fragment> void restoreInstanceState(T target, Bundle bundleState) {
        if (bundleState != null) {
            Bundles.restoreInstanceState(target, bundleState);
        } else if (target.getArguments() != null) {
            Dart.inject(target, target.getArguments());
        }
    }

    public static void saveInstanceState(Activity target, Bundle outBundle) {
        Bundles.saveInstanceState(target, outBundle);
    }

    @SuppressLint("NewApi")
    public static <T extends android.app.Fragment> void saveInstanceState(T target, Bundle outBundle) {
        Bundles.saveInstanceState(target, outBundle);
    }

    public static <T extends android.support.v4.app.Fragment> void saveInstanceState(T target, Bundle outBundle) {
        Bundles.saveInstanceState(target, outBundle);
    }

}
