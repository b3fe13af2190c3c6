/*
 * Binds FloorSearchListAdapter's header holder by looking up its one text view by id in the
 * inflated header and storing it, throwing IllegalStateException if the view is absent. reset
 * clears the field afterwards.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class FloorSearchListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final FloorSearchListAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296484);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296484' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (android.widget.TextView) view;
  }

  public static void reset(FloorSearchListAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
