/*
 * Fills the key TextView of ListItemPossibleSymptomAdapter.ViewHolder from
 * list_item_single_key_text; reset sets it to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemPossibleSymptomAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemPossibleSymptomAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_single_key_text);
        // Binding stops with an IllegalStateException naming the id and field when the row has no
        // such view.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_single_key_text + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        target.key = (TextView) view;
    }

    public static void reset(ListItemPossibleSymptomAdapter.ViewHolder target) {
        target.key = null;
    }
}
