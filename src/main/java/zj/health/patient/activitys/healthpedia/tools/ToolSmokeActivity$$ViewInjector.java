/*
 * Binds the views of the smoking test screen to fields of a ToolSmokeActivity and wires its submit
 * button. inject looks up each view by id through the given finder, casts it to the field's widget
 * type and stores it. The last lookup stores nothing and only attaches a click listener that calls
 * target.submit(). reset sets the five view fields back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.Views;

public class ToolSmokeActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296417);
    if (view == null) {
      // Binding stops at the first missing view, so fields assigned before it stay set and later
      // ones stay null.
      throw new IllegalStateException("Required view with id '2131296417' for field 'edtAcount' was not found. If this field binding is optional add '@Optional'.");
    }
    target.edtAcount = (android.widget.EditText) view;
    view = finder.findById(source, 2131296419);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296419' for field 'radioNormal' was not found. If this field binding is optional add '@Optional'.");
    }
    target.radioNormal = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131296416);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296416' for field 'edtTime' was not found. If this field binding is optional add '@Optional'.");
    }
    target.edtTime = (android.widget.EditText) view;
    view = finder.findById(source, 2131296418);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296418' for field 'radioHigh' was not found. If this field binding is optional add '@Optional'.");
    }
    target.radioHigh = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131296420);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296420' for field 'radioLow' was not found. If this field binding is optional add '@Optional'.");
    }
    target.radioLow = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131296275);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The submit button is not kept in a field, so reset does not clear it; only this listener
    // holds target.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target) {
    target.edtAcount = null;
    target.radioNormal = null;
    target.edtTime = null;
    target.radioHigh = null;
    target.radioLow = null;
  }
}
