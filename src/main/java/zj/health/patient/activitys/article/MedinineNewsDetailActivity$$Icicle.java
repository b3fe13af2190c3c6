/*
 * Stores the activity's model as a Parcelable on save and casts it back to ListItemActicleModel on
 * restore, both under BASE_KEY plus "model".
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

/**
 * Saves and restores MedinineNewsDetailActivity's model under keys prefixed with this class name.
 */
public final class MedinineNewsDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.MedinineNewsDetailActivity$$Icicle.";

  private MedinineNewsDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(MedinineNewsDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(MedinineNewsDetailActivity target, Bundle savedInstanceState) {
    // With no saved Bundle, the model is left as it is. A Bundle without the key sets it to null,
    // as does a model that was null when saved.
    if (savedInstanceState == null) {
      return;
    }
    target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
