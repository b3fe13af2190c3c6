/*
 * Binds the time, key and value text views of a ListItemBookHistoryAdapter row holder from the
 * inflated row, in that order, casting each to TextView. The first id not found ends binding with
 * IllegalStateException and leaves the later fields unset. reset nulls all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class ListItemBookHistoryAdapter$ViewHolder$$ViewInjector {
  /**
   * This must run before the holder's init, which writes text into all three fields.
   */
  public static void inject(Views.Finder finder, final ListItemBookHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296281);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296281' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.time = (android.widget.TextView) view;
    view = finder.findById(source, 2131296279);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296279' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (android.widget.TextView) view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    target.value = (android.widget.TextView) view;
  }

  public static void reset(ListItemBookHistoryAdapter.ViewHolder target) {
    target.time = null;
    target.key = null;
    target.value = null;
  }
}
