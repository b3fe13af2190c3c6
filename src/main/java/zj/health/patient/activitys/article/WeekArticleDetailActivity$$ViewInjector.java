/*
 * Binds the seven views of WeekArticleDetailActivity, including the sub-article section and its
 * LinearListView, and clears them again. For every id the finder looks up the view in source. A
 * missing view ends injection with an IllegalStateException naming the field; otherwise the view
 * is cast to the field's type. The 'from' view, bound first here, also gets a listener that calls
 * target.downLoad() on click.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.Views;

public class WeekArticleDetailActivity$$ViewInjector {
  /**
   * The binding order differs from the sibling activities but does not change the result, since
   * each field is set on its own. Only a missing view changes which fields end up assigned.
   */
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296306);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (android.widget.TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.downLoad();
        }
      });
    view = finder.findById(source, 2131296305);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, 2131296312);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296312' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    // The list is bound here so that onLoadFinish can attach the sub-article adapter and the item
    // click listener to it.
    target.listView = (com.pelvofen.widget.LinearListView) view;
    view = finder.findById(source, 2131296311);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296311' for field 'view' was not found. If this field binding is optional add '@Optional'.");
    }
    target.view = view;
    view = finder.findById(source, 2131296303);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296303' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, 2131296310);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296310' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (android.widget.TextView) view;
    view = finder.findById(source, 2131296309);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296309' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
  }

  /**
   * Drops all seven references; the click listener set in inject is left on the view.
   */
  public static void reset(zj.health.patient.activitys.article.WeekArticleDetailActivity target) {
    target.from = null;
    target.date = null;
    target.listView = null;
    target.view = null;
    target.title = null;
    target.body = null;
    target.phone = null;
  }
}
