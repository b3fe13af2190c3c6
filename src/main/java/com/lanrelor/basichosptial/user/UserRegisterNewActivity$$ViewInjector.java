/*
 * Binds the registration screen's widgets to the activity's fields and wires four of them to click
 * handlers. inject looks up each id through the finder in the given source, fails fast with
 * IllegalStateException when a view is absent, casts it and stores it on the target. reset clears
 * the same fields afterwards so the target stops holding the views.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class UserRegisterNewActivity$$ViewInjector {
  /**
   * The single view variable is reused for each lookup, so each setOnClickListener call attaches
   * to the view found just before it. A view of another widget type than the field expects makes
   * the cast throw ClassCastException.
   */
  public static void inject(final Views.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterNewActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_job);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296458' for field 'job' was not found. If this field binding is optional add '@Optional'.");
    }
    target.job = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296458' for method 'jobs' was not found. If this method binding is optional add '@Optional'.");
    }
    // Each tap on the job view calls target.jobs(), which opens the job picker dialog; the
    // listener keeps a reference to target for as long as the view holds it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
          public void onClick(View view) {
          target.jobs();
        }
      });
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // Taps on the submit button go to target.submit(), where validation and the network request
    // happen.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
          public void onClick(View view) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.user_marrary);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296459' for field 'marrary' was not found. If this field binding is optional add '@Optional'.");
    }
    target.marrary = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296459' for method 'marrary' was not found. If this method binding is optional add '@Optional'.");
    }
    // The marital-status view is both stored as a field and made clickable, so taps open that
    // picker through target.marrary().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
          public void onClick(View view) {
          target.marrary();
        }
      });
    view = finder.findById(source, R.id.user_nation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296460' for field 'nation' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nation = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296460' for method 'nations' was not found. If this method binding is optional add '@Optional'.");
    }
    // The nation view works the same way, with taps going to target.nations().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
          public void onClick(View view) {
          target.nations();
        }
      });
    // From here on the views are only assigned, with no listeners: the six text inputs and the
    // radio button are read by the activity when it submits.
    view = finder.findById(source, R.id.user_tel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296457' for field 'tel' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tel = (EditText) view;
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296449' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.phone = (EditText) view;
    view = finder.findById(source, R.id.user_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296455' for field 'address' was not found. If this field binding is optional add '@Optional'.");
    }
    target.address = (EditText) view;
    view = finder.findById(source, R.id.user_id_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296452' for field 'id_card' was not found. If this field binding is optional add '@Optional'.");
    }
    target.id_card = (EditText) view;
    view = finder.findById(source, R.id.user_work_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296456' for field 'work_place' was not found. If this field binding is optional add '@Optional'.");
    }
    target.work_place = (EditText) view;
    view = finder.findById(source, R.id.user_sex_man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296453' for field 'sex_man' was not found. If this field binding is optional add '@Optional'.");
    }
    target.sex_man = (RadioButton) view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;
  }

  /**
   * Nulls every one of the eleven fields that inject assigns, so after this any access to them
   * from the target throws NullPointerException until inject runs again.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterNewActivity target) {
    target.job = null;
    target.submit = null;
    target.marrary = null;
    target.nation = null;
    target.tel = null;
    target.phone = null;
    target.address = null;
    target.id_card = null;
    target.work_place = null;
    target.sex_man = null;
    target.name = null;
  }
}
