/*
 * Binds ToolResultActivity's result text view from the given source and throws
 * IllegalStateException when the id is absent. reset nulls that field. No click is wired.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ToolResultActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final ToolResultActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_result_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296415' for field 'resultTV' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast is unchecked, so the view at this id must be a TextView.
    target.resultTV = (TextView) view;
  }

  public static void reset(ToolResultActivity target) {
    target.resultTV = null;
  }
}
