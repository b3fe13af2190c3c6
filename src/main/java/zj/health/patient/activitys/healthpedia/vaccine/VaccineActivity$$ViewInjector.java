/*
 * Binds the date picker field of a VaccineActivity and wires three clickable views to now(), all()
 * and note(). Each lookup goes through the finder and throws IllegalStateException naming the
 * field or method when its view is absent, so binding stops at the first missing one. Only
 * datePicker is stored; the clickable views are reached only through their listeners, which keep a
 * reference to target. reset nulls datePicker and leaves those listeners attached.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.Views;

public class VaccineActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296276);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296276' for field 'datePicker' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast assumes the view with this id is a WheelDatePicker; any other type raises
    // ClassCastException.
    target.datePicker = (com.pelvofen.widget.date.WheelDatePicker) view;
    view = finder.findById(source, 2131296463);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296463' for method 'now' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.now();
        }
      });
    view = finder.findById(source, 2131296462);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296462' for method 'all' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.all();
        }
      });
    view = finder.findById(source, 2131296265);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296265' for method 'note' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.note();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target) {
    target.datePicker = null;
  }
}
