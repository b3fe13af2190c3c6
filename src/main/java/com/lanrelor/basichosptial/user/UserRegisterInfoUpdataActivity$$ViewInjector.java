/*
 * Binds the edit-info screen. It looks up the submit button, the name and card fields and the
 * header title, stores them on the activity, and attaches click listeners that call submit(),
 * register() and back(). Each lookup that finds nothing throws IllegalStateException, so the
 * layout must contain all six ids. The register and back buttons are never stored, only given
 * listeners.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.MarqueeTextView;

public class UserRegisterInfoUpdataActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final UserRegisterInfoUpdataActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener calls the activity's submit() method, which has the same name as the button
    // field.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.user_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296433' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.user_register_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296439' for field 'card' was not found. If this field binding is optional add '@Optional'.");
    }
    target.card = (EditText) view;
    // The title is cast to MarqueeTextView; a view of another class under this id throws
    // ClassCastException.
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296264' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (MarqueeTextView) view;
    // The register button gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findById(source, R.id.user_register_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296385' for method 'register' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.register();
        }
      });
    // The back button is bound the same way: it has a listener and no field.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296262' for method 'back' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.back();
        }
      });
  }

  /**
   * Nulls only the four stored views and leaves every listener in place. After this the activity
   * must not touch submit, name, card or title until inject runs again.
   */
  public static void reset(UserRegisterInfoUpdataActivity target) {
    target.submit = null;
    target.name = null;
    target.card = null;
    target.title = null;
  }
}
