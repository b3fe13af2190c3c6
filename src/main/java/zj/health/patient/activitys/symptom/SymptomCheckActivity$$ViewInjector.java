/*
 * Finds the view with the given id in the source and sets a click listener on it. The listener
 * calls SymptomCheckActivity.right with the clicked view cast to ImageButton. A missing view makes
 * it throw IllegalStateException. reset has nothing to clear because no field is bound.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.Views;

public class SymptomCheckActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.symptom.SymptomCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296265);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296265' for method 'right' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.right((android.widget.ImageButton) p0);
        }
      });
  }

  public static void reset(zj.health.patient.activitys.symptom.SymptomCheckActivity target) {
  }
}
