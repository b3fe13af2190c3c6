/*
 * Binds PossibleListAcvity's list, submit button, empty text and two click handlers from a source
 * through a Views.Finder. Any required id that is missing makes it throw IllegalStateException
 * naming the id and the member. inject looks up each id in turn, casts the found view into the
 * target's field, and attaches listeners that call the target's submit() and add(). reset nulls
 * the three view fields so the activity keeps no views afterwards.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.Views;

public class PossibleListAcvity$$ViewInjector {
  /**
   * All lookups reuse the single view variable. Each click listener must therefore be attached
   * right after its own lookup, before the next findById overwrites the variable.
   */
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.symptom.PossibleListAcvity target, Object source) {
    View view;
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (android.widget.ListView) view;
    view = finder.findById(source, 2131296275);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.submit();
        }
      });
    view = finder.findById(source, 2131296270);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for field 'empty' was not found. If this field binding is optional add '@Optional'.");
    }
    target.empty = (android.widget.TextView) view;
    // This view is bound only to a click handler and not to a field, so reset has nothing to clear
    // for it.
    view = finder.findById(source, 2131296265);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296265' for method 'add' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.add();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.symptom.PossibleListAcvity target) {
    target.listview = null;
    target.submit = null;
    target.empty = null;
  }
}
