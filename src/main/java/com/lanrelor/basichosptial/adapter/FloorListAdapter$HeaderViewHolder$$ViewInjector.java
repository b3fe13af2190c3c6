/*
 * Binds FloorListAdapter's sticky header holder by finding its single text view in the source. It
 * throws IllegalStateException when the id is absent, and reset clears the field again.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class FloorListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final FloorListAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296484);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296484' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (android.widget.TextView) view;
  }

  public static void reset(FloorListAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
