/*
 * Binds the registration detail screen's views to fields on the activity. It looks up the list,
 * the submit button and the tip text in the given source, and throws IllegalStateException if any
 * of them is missing. It also makes a click on submit call cancle(). reset clears the three view
 * fields so the activity no longer refers to them.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LinearListView;

public class UserRegisterDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final UserRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    target.list = (LinearListView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for method 'cancle' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener captures target, so each click on submit calls cancle() on this same activity
    // for as long as the button keeps the listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.cancle();
        }
      });
    // The local variable is reused here; the button is already stored and has its listener, so
    // overwriting view loses nothing.
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296375' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tag = (TextView) view;
  }

  /**
   * Only the field references are cleared; the click listener stays attached to the submit button.
   */
  public static void reset(UserRegisterDetailActivity target) {
    target.list = null;
    target.submit = null;
    target.tag = null;
  }
}
