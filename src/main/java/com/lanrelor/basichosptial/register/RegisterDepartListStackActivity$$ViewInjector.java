/*
 * Binds the activity's empty and tree fields to the views with ids emptyview and list_view, found
 * through the given finder. If either view is missing it fails at once with IllegalStateException.
 * reset clears both fields again.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Butter Knife Activity Injection
 *
 */
public class RegisterDepartListStackActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterDepartListStackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.emptyview + "' for field 'empty' was not found. If this field binding is optional add '@Optional'.");
    }
    // The casts assume the layout uses a TextView and a StickyListHeadersListView for these ids;
    // any other view type throws ClassCastException.
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'tree' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tree = (StickyListHeadersListView) view;
  }

  public static void reset(RegisterDepartListStackActivity target) {
    target.empty = null;
    target.tree = null;
  }
}
