/*
 * Binds the FloorListAdapter row holder's key text view from the inflated row, failing with
 * IllegalStateException if the view cannot be found. reset nulls the field so the holder stops
 * referencing the view.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class FloorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final FloorListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296507);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296507' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (android.widget.TextView) view;
  }

  public static void reset(FloorListAdapter.ViewHolder target) {
    target.key = null;
  }
}
