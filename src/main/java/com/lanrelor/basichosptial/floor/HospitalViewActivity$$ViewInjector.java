/*
 * Binds HospitalViewActivity's map image view by id and puts a click listener on the header's
 * small right button that calls onSearchBtn. A missing view throws an IllegalStateException naming
 * the field or method. reset only nulls image, so the listener stays on the button.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class HospitalViewActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final HospitalViewActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_view_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_view_image + "' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    target.image = (ImageView) view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_small + "' for method 'onSearchBtn' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener holds the target activity, so the button keeps that reference for as
    // long as the listener stays set.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onSearchBtn();
        }
      });
  }

  public static void reset(HospitalViewActivity target) {
    target.image = null;
  }
}
