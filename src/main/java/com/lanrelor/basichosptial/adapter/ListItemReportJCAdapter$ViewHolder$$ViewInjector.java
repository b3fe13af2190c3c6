/*
 * Binds the examination row holder: key gets the view with id key, value gets the view with id
 * value, and reset sets both to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemReportJCAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter.ViewHolder target, Object source) {
    View view = finder.findById(source, R.id.key);
    // Each id is checked in turn, and the first one missing stops binding with
    // IllegalStateException naming its field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    } 
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    } 
    target.value = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
