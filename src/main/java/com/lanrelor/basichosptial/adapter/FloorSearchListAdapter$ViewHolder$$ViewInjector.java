/*
 * Binds the key and title text views of a FloorSearchListAdapter row from the inflated view. It
 * fails with IllegalStateException at the first id not found, so a layout lacking either view
 * cannot be shown. reset nulls both fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class FloorSearchListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final FloorSearchListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296507);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296507' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (android.widget.TextView) view;
    view = finder.findById(source, 2131296506);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296506' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (android.widget.TextView) view;
  }

  public static void reset(FloorSearchListAdapter.ViewHolder target) {
    target.key = null;
    target.title = null;
  }
}
