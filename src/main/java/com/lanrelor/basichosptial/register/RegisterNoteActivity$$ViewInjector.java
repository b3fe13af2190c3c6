/*
 * Binds a RegisterNoteActivity's views and click handlers by looking each one up in a source
 * through the given finder. inject stores the open image and the more view in the activity's
 * fields and attaches listeners that forward taps to the activity's open, call and submit methods.
 * Any required view that is not found stops binding with an IllegalStateException. reset clears
 * the two fields again.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

public class RegisterNoteActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can still call into the activity after inject has
   * returned.
   */
  public static void inject(Views.Finder finder, final RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296380);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296380' for field 'open' was not found. If this field binding is optional add '@Optional'.");
    }
    // The same view fills the open field and gets a click listener, so tapping this image runs
    // target.open.
    target.open = (ImageView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296380' for method 'open' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.open();
        }
      });
    view = finder.findById(source, 2131296381);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296381' for field 'more' was not found. If this field binding is optional add '@Optional'.");
    }
    // more is only stored and gets no listener; it is the section that open shows or hides.
    target.more = view;
    view = finder.findById(source, 2131296383);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296383' for method 'call' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.call();
        }
      });
    view = finder.findById(source, 2131296382);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296382' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.submit();
        }
      });
  }

  /**
   * Only the field bindings are cleared; reset does not touch the click listeners set on the
   * views.
   */
  public static void reset(RegisterNoteActivity target) {
    target.open = null;
    target.more = null;
  }
}
