/*
 * Finds the pager view in the source through a Views.Finder and casts it into
 * QuestionListActivity's pager field, throwing IllegalStateException if it is absent. reset sets
 * the field back to null.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.Views;

public class QuestionListActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.symptom.QuestionListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296267);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pager = (com.pelvofen.widget.HackyViewPager) view;
  }

  public static void reset(zj.health.patient.activitys.symptom.QuestionListActivity target) {
    target.pager = null;
  }
}
