/*
 * Binds FloorSearchListActivity's result list and its search bar container by id, throwing an
 * IllegalStateException naming the field when a view is missing. reset sets both fields back to
 * null. searchLay is kept as a plain View because the activity only passes it to
 * ViewUtils.setGone.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FloorSearchListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final FloorSearchListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.search_lay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.search_lay + "' for field 'searchLay' was not found. If this field binding is optional add '@Optional'.");
    }
    target.searchLay = view;
  }

  public static void reset(FloorSearchListActivity target) {
    target.listview = null;
    target.searchLay = null;
  }
}
