/*
 * Wires the key TextView of ListItemFristAidAdapter.ViewHolder from list_item_single_key_text, and
 * reset clears it.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemFristAidAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemFristAidAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_single_key_text);
        // If the row lacks that id, binding fails at once with an exception naming the id and
        // field, rather than leaving key null for init.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_single_key_text + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        target.key = (TextView) view;
    }

    public static void reset(ListItemFristAidAdapter.ViewHolder target) {
        target.key = null;
    }
}
