/*
 * Finds the register_list_type, register_list_time and register_list_time_desc TextViews in the
 * source and stores them in the schedule row holder's type, time and desc fields; reset nulls all
 * three.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemRegisterDoctorAdapter$ChildViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ChildViewHolder target, Object source) {
    // Each lookup is checked before the next one runs, so the first missing id stops binding with
    // IllegalStateException and the later fields stay unset.
    View view = finder.findById(source, R.id.register_list_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_list_type + "' for field 'type' was not found. If this field binding is optional add '@Optional'.");
    } 
    target.type = (TextView) view;
    // The same local is reused for every lookup; each cast happens only after its own null check.
    view = finder.findById(source, R.id.register_list_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_list_time + "' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    } 
    target.time = (TextView) view;
    view = finder.findById(source, R.id.register_list_time_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_list_time_desc + "' for field 'desc' was not found. If this field binding is optional add '@Optional'.");
    } 
    target.desc = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ChildViewHolder target) {
    target.type = null;
    target.time = null;
    target.desc = null;
  }
}
