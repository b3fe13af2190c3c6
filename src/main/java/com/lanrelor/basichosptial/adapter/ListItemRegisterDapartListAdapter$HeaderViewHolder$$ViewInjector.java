/*
 * Copies the view with id sticky_header out of a source into the department list header holder's
 * text field, and sets that field back to null on reset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemRegisterDapartListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter.HeaderViewHolder target, Object source) {
    View view = finder.findById(source, R.id.sticky_header);
    // A missing view stops binding at once with IllegalStateException, so init never runs against
    // a null text field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.sticky_header + "' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    } 
    target.text = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
