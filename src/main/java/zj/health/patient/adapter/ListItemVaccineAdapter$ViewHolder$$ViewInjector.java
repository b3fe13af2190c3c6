/*
 * Binds the key and value TextViews of ListItemVaccineAdapter.ViewHolder, value first, and reset
 * clears both.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemVaccineAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemVaccineAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.value);
        // Each missing id throws an IllegalStateException with the id and field. If key is
        // missing, value is already assigned when the exception is thrown.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this field binding is optional add '@Optional'.");
        }
        target.value = (TextView) view;
        view = finder.findById(source, R.id.key);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        target.key = (TextView) view;
    }

    /**
     * Nulls both references, so the holder must be injected again before init.
     */
    public static void reset(ListItemVaccineAdapter.ViewHolder target) {
        target.value = null;
        target.key = null;
    }
}
