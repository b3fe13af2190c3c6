/*
 * Binds the views of the profile-editing screen to the activity's fields by resource id, and wires
 * the submit button's click to the activity's submit method. inject looks up each id through the
 * given finder on source. If a lookup returns null, it throws an IllegalStateException that names
 * the id and the field; otherwise it casts the view and stores it in the field. reset sets the
 * same seven fields back to null. Every id must exist in the layout that source holds when inject
 * runs.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class UpdateUserInfoActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order and stop at the first missing view, so fields earlier in the
   * order may already be set when the exception is thrown. A view of the wrong type fails at the
   * cast with a ClassCastException.
   */
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.user.UpdateUserInfoActivity target, Object source) {
    View view;
    // The user_update_treate view is stored in identifyNo.
    view = finder.findById(source, R.id.user_update_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_idcard + "' for field 'idcard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idcard = (EditText) view;
    view = finder.findById(source, R.id.user_update_treate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_treate + "' for field 'identifyNo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.identifyNo = (EditText) view;
    // The submit view is both a field binding and a click target, so the same reference is reused
    // below for the listener.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener captures target, which is why the parameter is final, and calls
    // target.submit() on every click without looking at the clicked view.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.user_update_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_address + "' for field 'address' was not found. If this field binding is optional add '@Optional'.");
    }
    target.address = (EditText) view;
    view = finder.findById(source, R.id.user_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;
    // user_update_sex goes to man and user_update_sex_1 goes to feman. The activity turns
    // man.isChecked() into the sex code "1", and anything else into "2".
    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_sex + "' for field 'man' was not found. If this field binding is optional add '@Optional'.");
    }
    target.man = (RadioButton) view;
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_sex_1 + "' for field 'feman' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feman = (RadioButton) view;
  }

  /**
   * Only the field references are cleared; the click listener set in inject stays on the submit
   * button.
   */
  public static void reset(com.lanrelor.basichosptial.user.UpdateUserInfoActivity target) {
    target.idcard = null;
    target.identifyNo = null;
    target.submit = null;
    target.address = null;
    target.name = null;
    target.man = null;
    target.feman = null;
  }
}
