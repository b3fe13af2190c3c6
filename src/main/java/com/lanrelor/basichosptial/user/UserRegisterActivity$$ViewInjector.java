/*
 * Binds the views of the registration screen to the activity's fields by resource id. It also
 * wires two buttons: user_config_num calls getNum and submit calls submit. inject looks up each id
 * on source through the finder, throws an IllegalStateException naming the id and field when a
 * lookup returns null, and otherwise casts and stores the view. reset nulls the same six fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class UserRegisterActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterActivity target, Object source) {
    View view;
    // Lookups stop at the first missing view, so fields bound before it may already be set when
    // the exception is thrown.
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_config_pass + "' for field 'Configpass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.Configpass = (EditText) view;
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_config_num + "' for field 'number' was not found. If this field binding is optional add '@Optional'.");
    }
    // The user_config_num view is a Button stored in number and is also the click target for
    // getNum, so its reference is reused for the listener.
    target.number = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_config_num + "' for method 'getNum' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener calls target.getNum() on every click and ignores the clicked view.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.getNum();
        }
      });
    // The user_phone view goes into the field called name, which the activity checks as a phone
    // number.
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_phone + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_ver + "' for field 'user_ver' was not found. If this field binding is optional add '@Optional'.");
    }
    target.user_ver = (EditText) view;
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_pass + "' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pass = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // Each click on submit calls target.submit().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Only the field references are cleared; both click listeners stay on their buttons.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterActivity target) {
    target.Configpass = null;
    target.number = null;
    target.name = null;
    target.user_ver = null;
    target.pass = null;
    target.submit = null;
  }
}
