/*
 * Writes the fragment's int id into the Bundle on save and reads it back on restore, both under
 * the single key BASE_KEY plus "id".
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores ArticleMultiListFragment's id under keys prefixed with this class name.
 */
public final class ArticleMultiListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleMultiListFragment$$Icicle.";

  private ArticleMultiListFragment$$Icicle() {
  }

  public static void saveInstanceState(ArticleMultiListFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(ArticleMultiListFragment target, Bundle savedInstanceState) {
    // A null Bundle means nothing was saved, so id keeps its current value. A Bundle without the
    // key gives 0.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getInt(BASE_KEY + "id");
  }
}
