/*
 * Binds FloorListActivity's sticky-header list view by id, throwing an IllegalStateException
 * naming the field if the source has no such view. reset sets the field back to null. The cast
 * means a view of another type under this id fails with a ClassCastException.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FloorListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final FloorListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (StickyListHeadersListView) view;
  }

  public static void reset(FloorListActivity target) {
    target.listview = null;
  }
}
