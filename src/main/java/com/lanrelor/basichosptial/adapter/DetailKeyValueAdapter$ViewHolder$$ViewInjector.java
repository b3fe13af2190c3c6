/*
 * Binds the three views of a DetailKeyValueAdapter row holder by looking each one up by id in the
 * source view and storing it in the holder's package-visible fields. inject must run before the
 * holder's init touches frame, key or value; reset nulls the same fields so the holder stops
 * referencing the views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class DetailKeyValueAdapter$ViewHolder$$ViewInjector {
  /**
   * The first lookup that returns null stops binding with IllegalStateException, so a layout
   * missing any of the three ids fails here rather than later in init.
   */
  public static void inject(Views.Finder finder, final DetailKeyValueAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296282);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296282' for field 'frame' was not found. If this field binding is optional add '@Optional'.");
    }
    target.frame = view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    target.value = (android.widget.TextView) view;
    view = finder.findById(source, 2131296279);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296279' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (android.widget.TextView) view;
  }

  public static void reset(DetailKeyValueAdapter.ViewHolder target) {
    target.frame = null;
    target.value = null;
    target.key = null;
  }
}
