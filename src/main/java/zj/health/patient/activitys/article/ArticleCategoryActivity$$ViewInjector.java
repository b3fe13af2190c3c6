/*
 * Binds the view with id list_view from the given source into ArticleCategoryActivity.listview,
 * and throws IllegalStateException when that view is absent. reset sets the field back to null, so
 * the activity no longer holds the view.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ArticleCategoryActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.article.ArticleCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleCategoryActivity target) {
    target.listview = null;
  }
}
