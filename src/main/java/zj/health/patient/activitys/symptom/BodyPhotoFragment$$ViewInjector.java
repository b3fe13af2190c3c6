/*
 * Binds the body-photo fragment's views from the given source: the rear and front images and the
 * age, sex and flip buttons. Age, sex and flip also get click listeners that call changeAge(v),
 * changeSex() and flip() on the target. changeAge receives the tapped view so the popup can be
 * shown at it. The first absent id throws IllegalStateException, leaving later fields unset. reset
 * nulls all five fields.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class BodyPhotoFragment$$ViewInjector {
  /**
   * source is the root view inflated in onCreateView and handed over by Views.inject(this, view).
   */
  public static void inject(Views.Finder finder, final BodyPhotoFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_photo_rear);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296402' for field 'rear' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rear = (ImageView) view;

    view = finder.findById(source, R.id.symptom_photo_front);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296403' for field 'front' was not found. If this field binding is optional add '@Optional'.");
    }
    target.front = (ImageView) view;

    view = finder.findById(source, R.id.symptom_age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296405' for field 'age' was not found. If this field binding is optional add '@Optional'.");
    }
    target.age = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296405' for method 'changeAge' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.changeAge(v);
        }
      });

    view = finder.findById(source, R.id.symptom_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296404' for field 'sex' was not found. If this field binding is optional add '@Optional'.");
    }
    // A tap on this RadioButton runs changeSex(), which then sets the button's checked state
    // explicitly from the new sex.
    target.sex = (RadioButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296404' for method 'changeSex' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.changeSex();
        }
      });

    // The flip button is stored as a field and also triggers target.flip(), which switches the
    // button's background between two rotate images.
    view = finder.findById(source, R.id.symptom_body_flip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296406' for field 'flip' was not found. If this field binding is optional add '@Optional'.");
    }
    target.flip = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296406' for method 'flip' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.flip();
        }
      });
  }

  public static void reset(BodyPhotoFragment target) {
    target.rear = null;
    target.front = null;
    target.age = null;
    target.sex = null;
    target.flip = null;
  }
}
