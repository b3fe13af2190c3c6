/*
 * Fills the check and text fields of ListItemCheckAdapter.ViewHolder from a source view, and reset
 * sets both back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemCheckAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_check);
        // Lookups run in field order and throw on the first missing id. If list_item_check_text is
        // absent, check has already been assigned when the exception is thrown.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_check + "' for field 'check' was not found. If this field binding is optional add '@Optional'.");
        }
        target.check = (CheckBox) view;
        view = finder.findById(source, R.id.list_item_check_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_check_text + "' for field 'text' was not found. If this field binding is optional add '@Optional'.");
        }
        target.text = (TextView) view;
    }

    /**
     * Clears both references, so the holder keeps no views until inject runs again.
     */
    public static void reset(ListItemCheckAdapter.ViewHolder target) {
        target.check = null;
        target.text = null;
    }
}
