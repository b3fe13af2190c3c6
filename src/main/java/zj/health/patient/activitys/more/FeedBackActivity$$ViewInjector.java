/*
 * Binds the feedback screen's views into a FeedBackActivity and clears them again. inject looks up
 * three views by id in source and stores the two text fields and the submit button on the target.
 * It also makes a tap on the submit button call target.feedback(). Any missing view stops inject
 * with an IllegalStateException. reset nulls the same three fields so the views are no longer held
 * after teardown.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class FeedBackActivity$$ViewInjector {
  /**
   * Lookups run in the order user info, submit, content, and the first missing one throws, so any
   * fields after it stay unset.
   */
  public static void inject(Views.Finder finder, final FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.feedback_userinfo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296324' for field 'feedback_userinfo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feedback_userinfo = (EditText) view;

    view = finder.findById(source, R.id.feedback_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296325' for field 'feedback_submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feedback_submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296325' for method 'feedback' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.feedback();
        }
      });

    view = finder.findById(source, R.id.feedback_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296323' for field 'feedback_content' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feedback_content = (EditText) view;
  }

  public static void reset(FeedBackActivity target) {
    target.feedback_userinfo = null;
    target.feedback_submit = null;
    target.feedback_content = null;
  }
}
