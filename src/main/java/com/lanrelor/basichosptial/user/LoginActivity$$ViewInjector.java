/*
 * Connects the views of the login layout to the fields of LoginActivity and routes their clicks to
 * its handler methods. inject runs when Views.inject(this) is called, and reset clears the same
 * fields again. Each required view is looked up by id. If one is missing, inject throws an
 * IllegalStateException whose message names the id and the field or method it was meant for.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class LoginActivity$$ViewInjector {
  /**
   * Lookups happen in a fixed order. The first missing id aborts the method, so fields bound
   * before it keep their views and fields after it stay null. The source is the object the finder
   * searches for the ids.
   */
  public static void inject(Views.Finder finder, final LoginActivity target, Object source) {
    // One variable is reused for every lookup, so each listener is attached to the view found just
    // before it.
    View view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_title + "' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.user_auto_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_auto_login + "' for field 'auto' was not found. If this field binding is optional add '@Optional'.");
    }
    target.auto = (CheckBox) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_auto_login + "' for method 'auto' was not found. If this method binding is optional add '@Optional'.");
    }
    // A click on the auto-login checkbox passes the clicked view, cast to CheckBox, to
    // target.auto.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.auto((android.widget.CheckBox) p0);
        }
      });
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_pass + "' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pass = (EditText) view;
    view = finder.findById(source, R.id.user_rember_psw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_rember_psw + "' for field 'rember' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rember = (CheckBox) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_rember_psw + "' for method 'rember' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // rember() takes no argument; the activity reads the checkbox state from its own rember
          // field instead.
          target.rember();
        }
      });
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    // This id and the next two are bound only to click handlers, with no field, so reset leaves
    // them alone.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for method 'back' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findById(source, R.id.user_register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_register + "' for method 'register' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.register();
        }
      });
    // user_password_find is wired to the method pass(). That method is separate from the field
    // pass, which holds the user_pass EditText.
    view = finder.findById(source, R.id.user_password_find);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_password_find + "' for method 'pass' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.pass();
        }
      });
  }

  /**
   * Sets the six field references to null. The click listeners attached in inject stay on their
   * views.
   */
  public static void reset(LoginActivity target) {
    target.title = null;
    target.auto = null;
    target.pass = null;
    target.rember = null;
    target.name = null;
    target.submit = null;
  }
}
