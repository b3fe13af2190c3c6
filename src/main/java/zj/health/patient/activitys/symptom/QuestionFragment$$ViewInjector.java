/*
 * Finds QuestionFragment's title, previous and next buttons, list and position text in a source
 * view through a Views.Finder. Each found view is cast into its field; a missing one makes it
 * throw IllegalStateException naming the id and the field. The two buttons also get click
 * listeners that forward to the fragment's last() and next(). reset nulls all five fields, as the
 * fragment does in onDestroyView.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.Views;

public class QuestionFragment$$ViewInjector {
  /**
   * The view variable is reused, so each listener is attached right after its lookup, before the
   * next findById replaces it.
   */
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.symptom.QuestionFragment target, Object source) {
    View view;
    view = finder.findById(source, 2131296329);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296329' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, 2131296278);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296278' for field 'last' was not found. If this field binding is optional add '@Optional'.");
    }
    target.last = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296278' for method 'last' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.last();
        }
      });
    view = finder.findById(source, 2131296277);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296277' for field 'next' was not found. If this field binding is optional add '@Optional'.");
    }
    target.next = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296277' for method 'next' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.next();
        }
      });
    // From here on, views are bound only to fields, with no listeners.
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, 2131296330);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296330' for field 'current' was not found. If this field binding is optional add '@Optional'.");
    }
    target.current = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.activitys.symptom.QuestionFragment target) {
    target.title = null;
    target.last = null;
    target.next = null;
    target.listView = null;
    target.current = null;
  }
}
