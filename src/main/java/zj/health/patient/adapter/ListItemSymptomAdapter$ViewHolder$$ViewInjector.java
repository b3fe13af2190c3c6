/*
 * Binds the delete Button and its label TextView for ListItemSymptomAdapter.ViewHolder; reset
 * clears both.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemSymptomAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemSymptomAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_delete);
        // The button id is resolved first. A missing view throws an IllegalStateException naming
        // the id and field, and a failure on the text lookup leaves delete already set.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_delete + "' for field 'delete' was not found. If this field binding is optional add '@Optional'.");
        }
        // Casts to Button, so this id must hold a Button or a subclass of it.
        target.delete = (Button) view;
        view = finder.findById(source, R.id.list_item_delete_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_delete_text + "' for field 'text' was not found. If this field binding is optional add '@Optional'.");
        }
        target.text = (TextView) view;
    }

    public static void reset(ListItemSymptomAdapter.ViewHolder target) {
        target.delete = null;
        target.text = null;
    }
}
