/*
 * Binds the ViewPager with id pager and the PagerSlidingTabStrip with id tabs into
 * ArticleTabCategroryActivity. If either is missing from the source, it throws
 * IllegalStateException naming the field. The casts assume the layout declares each id with
 * exactly these view types; any other type fails with ClassCastException. reset sets both fields
 * back to null.
 */
package zj.health.patient.activitys.article;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class ArticleTabCategroryActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.article.ArticleTabCategroryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pager = (ViewPager) view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296372' for field 'tabs' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tabs = (PagerSlidingTabStrip) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleTabCategroryActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}
