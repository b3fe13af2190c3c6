/*
 * Binds ArticleDetailActivity's five views from the given source by id: source label, title,
 * photo, body and date. It also attaches a click listener to the source label that calls downLoad.
 * Each lookup throws IllegalStateException if its view is missing, so the layout must contain all
 * five ids. reset sets each of the five fields back to null.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ArticleDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.article.ArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (TextView) view;

    // view still holds the source label found just above, so the click binding goes on that same
    // label.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener captures target, which is why the parameter is declared final.
    // Tapping the label runs target.downLoad().
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View p0) {
          target.downLoad();
        }
      });
    // Each later lookup reassigns view. This works because the listener was already attached to
    // the label before view changed.
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296303' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;
    // The view with id article_photo is stored in the field named phone, which must be a
    // NetworkedCacheableImageView or the cast fails.
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296309' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.phone = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296310' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (TextView) view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (TextView) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleDetailActivity target) {
    target.from = null;
    target.title = null;
    target.phone = null;
    target.body = null;
    target.date = null;
  }
}
