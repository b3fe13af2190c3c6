/*
 * Binds and unbinds the single TextView field of MedicineNewsAdapter's ViewHolder: inject looks up
 * list_item_single_key_text through the given finder and stores it in key, and reset sets key back
 * to null so the holder no longer refers to the view.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class MedicineNewsAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.adapter.MedicineNewsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // A missing view fails at once with IllegalStateException instead of leaving key null for a
    // later setText call.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296507' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.MedicineNewsAdapter.ViewHolder target) {
    target.key = null;
  }
}
