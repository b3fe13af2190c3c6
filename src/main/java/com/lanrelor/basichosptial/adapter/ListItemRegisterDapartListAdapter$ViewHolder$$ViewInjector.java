/*
 * Fills the department row holder's key field with the list_item_single_key_text view found in the
 * source, and sets it back to null on reset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter.ViewHolder target, Object source) {
    View view = finder.findById(source, R.id.list_item_single_key_text);
    // Without that view, binding stops with IllegalStateException rather than leaving key null for
    // init to use later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_item_single_key_text + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    } 
    target.key = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter.ViewHolder target) {
    target.key = null;
  }
}
