/*
 * Looks up the card and name EditTexts and the submit Button in the given source, stores them on
 * RegisterInfoInputActivity, and routes submit clicks to its submit() method. Each lookup that
 * finds nothing throws IllegalStateException naming the field or method, so the layout must
 * contain all three ids. reset nulls the three fields but leaves the click listener attached to
 * the button.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

/**
 * Butter Knife Activity Injection
 *
 */
public class RegisterInfoInputActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterInfoInputActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_info_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_info_card + "' for field 'card' was not found. If this field binding is optional add '@Optional'.");
    }
    target.card = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // target is final so the anonymous listener can call submit() on it at click time.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        target.submit();

      }
    });
    view = finder.findById(source, R.id.register_info_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_info_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;
  }

  public static void reset(RegisterInfoInputActivity target) {
    target.card = null;
    target.submit = null;
    target.name = null;
  }
}
