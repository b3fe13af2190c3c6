/*
 * Connects the three password fields and the submit button of UpdatePassActivity, and routes
 * submit clicks to its submit method. If any id is not found, an IllegalStateException is thrown
 * that names the id and the field.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class UpdatePassActivity$$ViewInjector {
  /**
   * Views are looked up in the order new, submit, old, confirm. A missing id stops the method, so
   * later fields remain null.
   */
  public static void inject(Views.Finder finder, final UpdatePassActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_new_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_new_pass + "' for field 'newPass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.newPass = (EditText) view;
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
    view = finder.findById(source, R.id.user_old_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_old_pass + "' for field 'oldPass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.oldPass = (EditText) view;
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_config_pass + "' for field 'configPass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.configPass = (EditText) view;
  }

  /**
   * Clears the four field references. The click listener on the submit view is left in place.
   */
  public static void reset(UpdatePassActivity target) {
    target.newPass = null;
    target.submit = null;
    target.oldPass = null;
    target.configPass = null;
  }
}
