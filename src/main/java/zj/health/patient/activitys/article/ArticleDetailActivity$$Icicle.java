/*
 * Saves ArticleDetailActivity's model as a Parcelable in a Bundle, under a key prefixed with this
 * class's name. Restore casts the stored Parcelable back to ListItemActicleModel. A null bundle
 * leaves model unchanged.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class ArticleDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleDetailActivity$$Icicle.";

  private ArticleDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ArticleDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(ArticleDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
