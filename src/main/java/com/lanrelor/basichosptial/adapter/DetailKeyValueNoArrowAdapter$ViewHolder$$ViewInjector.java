/*
 * Binds a DetailKeyValueNoArrowAdapter row holder by finding the value and key text views in the
 * source by id, casting them to TextView and storing them. It throws IllegalStateException if
 * either view is missing; reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class DetailKeyValueNoArrowAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DetailKeyValueNoArrowAdapter.ViewHolder target, Object source) {
    View view;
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

  public static void reset(DetailKeyValueNoArrowAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
