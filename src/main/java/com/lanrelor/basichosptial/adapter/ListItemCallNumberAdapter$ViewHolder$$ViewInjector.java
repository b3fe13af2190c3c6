/*
 * Binds a ListItemCallNumberAdapter row holder by looking up the depart text view first and then
 * number, casting each to TextView. A missing view throws IllegalStateException, and reset sets
 * both fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemCallNumberAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296473);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296473' for field 'depart' was not found. If this field binding is optional add '@Optional'.");
    }
    target.depart = (android.widget.TextView) view;
    view = finder.findById(source, 2131296472);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296472' for field 'number' was not found. If this field binding is optional add '@Optional'.");
    }
    target.number = (android.widget.TextView) view;
  }

  public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
    target.depart = null;
    target.number = null;
  }
}
