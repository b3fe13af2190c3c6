/*
 * Binds ToolChildbrithActivity's date picker and sends submit clicks to its submit method, finding
 * each view through the finder on the given source. A missing id throws IllegalStateException
 * during inject. reset nulls only the picker field.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

public class ToolChildbrithActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final ToolChildbrithActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296276' for field 'datePicker' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast is unchecked, so the view at this id must be a WheelDatePicker.
    target.datePicker = (WheelDatePicker) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        target.submit();
      }
    });
  }

  public static void reset(ToolChildbrithActivity target) {
    target.datePicker = null;
  }
}
