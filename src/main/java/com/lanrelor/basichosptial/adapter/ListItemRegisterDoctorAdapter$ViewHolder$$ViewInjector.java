/*
 * Binds the doctor group row holder: value gets the view with id value, key gets the view with id
 * key, and reset clears both fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemRegisterDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ViewHolder target, Object source) {
    View view = finder.findById(source, R.id.value);
    // Either missing view raises IllegalStateException naming its field, so a layout must contain
    // both ids to be bound.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    } 
    target.value = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    } 
    target.key = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
