/*
 * Binds the views of MedinineNewsDetailActivity's layout to its fields and clears them again.
 * inject looks up each id through the Butter Knife finder on the given source. When a lookup
 * returns null it stops with an IllegalStateException that names the field; otherwise it casts the
 * view to the field's type, so a view of the wrong class raises ClassCastException. The 'from'
 * text view also gets a click listener that forwards to target.downLoad().
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.Views;

public class MedinineNewsDetailActivity$$ViewInjector {
  /**
   * Must run after the activity has set its content view, because every binding is required. The
   * first missing id aborts injection, so fields bound before it stay set and fields after it stay
   * null.
   */
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.article.MedinineNewsDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296309);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296309' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131296310);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296310' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (android.widget.TextView) view;
    view = finder.findById(source, 2131296308);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'layout' was not found. If this field binding is optional add '@Optional'.");
    }
    target.layout = (android.widget.FrameLayout) view;
    view = finder.findById(source, 2131296303);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296303' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, 2131296305);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, 2131296311);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296311' for field 'view' was not found. If this field binding is optional add '@Optional'.");
    }
    // The 'view' field is declared as a plain View, so it takes the found view without a cast.
    target.view = view;
    view = finder.findById(source, 2131296306);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (android.widget.TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener captures the final target, so each click calls downLoad on the
    // activity that was injected for as long as the view keeps the listener.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.downLoad();
        }
      });
    view = finder.findById(source, 2131296312);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296312' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (com.pelvofen.widget.LinearListView) view;
  }

  /**
   * Only nulls the eight view fields; the click listener set on the 'from' view in inject stays
   * attached to that view.
   */
  public static void reset(zj.health.patient.activitys.article.MedinineNewsDetailActivity target) {
    target.phone = null;
    target.body = null;
    target.layout = null;
    target.title = null;
    target.date = null;
    target.view = null;
    target.from = null;
    target.listView = null;
  }
}
