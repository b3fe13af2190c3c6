/*
 * Binds and unbinds the key TextView of ListItemAssayAdapter.ViewHolder: inject looks the view up
 * by id on the source, and reset clears the reference.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemAssayAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemAssayAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_single_key_text);
        // A missing view is fatal here. The exception names the id and the field instead of
        // leaving key null.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_single_key_text + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        target.key = (TextView) view;
    }

    public static void reset(ListItemAssayAdapter.ViewHolder target) {
        target.key = null;
    }
}
