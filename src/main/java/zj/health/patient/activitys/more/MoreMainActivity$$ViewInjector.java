/*
 * Binds the More screen. It stores the version text view on the target and wires three rows to its
 * methods: more_feedback to feedback(), more_update to update() and more_service_role to
 * service(). Each lookup throws IllegalStateException if its view is missing, so the layout must
 * contain all four ids. reset clears only version, because the three rows are bound as click
 * handlers and have no field to clear.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class MoreMainActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final MoreMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.more_version_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296368' for field 'version' was not found. If this field binding is optional add '@Optional'.");
    }
    target.version = (TextView) view;

    view = finder.findById(source, R.id.more_feedback);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296371' for method 'feedback' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener captures the final target parameter, so each tap calls the method on
    // that same activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.feedback();
        }
      });

    view = finder.findById(source, R.id.more_update);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296370' for method 'update' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.update();
        }
      });

    view = finder.findById(source, R.id.more_service_role);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296369' for method 'service' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.service();
        }
      });
  }

  public static void reset(MoreMainActivity target) {
    target.version = null;
  }
}
