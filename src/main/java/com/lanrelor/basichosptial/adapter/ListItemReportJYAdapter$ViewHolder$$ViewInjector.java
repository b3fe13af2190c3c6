/*
 * Binds the three text views of a ListItemReportJYAdapter row holder to views found in a source by
 * resource id, and clears them again. inject looks each id up through the supplied Views.Finder,
 * stops with an IllegalStateException naming the field when a view is absent, and casts the result
 * to TextView. reset sets the same three fields to null so the holder no longer references the
 * row's views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemReportJYAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in the order time, specimen, key. The first missing id aborts the call, which
   * leaves the earlier fields already assigned and the later ones untouched.
   */
  public static void inject(Views.Finder finder, final ListItemReportJYAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_jy_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_jy_time + "' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.list_jy_specimen);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_jy_specimen + "' for field 'specimen' was not found. If this field binding is optional add '@Optional'.");
    }
    target.specimen = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemReportJYAdapter.ViewHolder target) {
    target.time = null;
    target.specimen = null;
    target.key = null;
  }
}
