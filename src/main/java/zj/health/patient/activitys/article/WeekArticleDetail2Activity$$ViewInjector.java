/*
 * Binds the five views that WeekArticleDetail2Activity uses and releases them in reset. Each
 * required id is looked up through the finder. A null result stops injection with an
 * IllegalStateException that names the field, and each view found is cast to the field's declared
 * type. The 'from' view also gets a click listener that calls target.downLoad().
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.Views;

public class WeekArticleDetail2Activity$$ViewInjector {
  /**
   * Runs with the activity as source after setContentView. Fields bound before a failing lookup
   * stay set, and those after it stay null.
   */
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetail2Activity target, Object source) {
    View view;
    view = finder.findById(source, 2131296310);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296310' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (android.widget.TextView) view;
    view = finder.findById(source, 2131296305);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, 2131296306);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (android.widget.TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener is attached to the same view stored in target.from, and it calls downLoad on
    // the captured target.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.downLoad();
        }
      });
    view = finder.findById(source, 2131296303);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296303' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, 2131296309);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296309' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
  }

  /**
   * Nulls the field references only; the click listener remains on the view.
   */
  public static void reset(zj.health.patient.activitys.article.WeekArticleDetail2Activity target) {
    target.body = null;
    target.date = null;
    target.from = null;
    target.title = null;
    target.phone = null;
  }
}
