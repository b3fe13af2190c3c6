/*
 * Looks up the list view and its empty-state text view for a RegisterOutpatientListActivity
 * through the finder and stores them in the tree and empty fields. If either view is missing it
 * throws IllegalStateException. No click listeners are bound here. reset sets both fields back to
 * null.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RegisterOutpatientListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, RegisterOutpatientListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for field 'tree' was not found. If this field binding is optional add '@Optional'.");
    }
    // A view of another type under this id makes the cast throw ClassCastException.
    target.tree = (StickyListHeadersListView) view;
    view = finder.findById(source, 2131296270);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for field 'empty' was not found. If this field binding is optional add '@Optional'.");
    }
    target.empty = (TextView) view;
  }

  public static void reset(RegisterOutpatientListActivity target) {
    target.tree = null;
    target.empty = null;
  }
}
