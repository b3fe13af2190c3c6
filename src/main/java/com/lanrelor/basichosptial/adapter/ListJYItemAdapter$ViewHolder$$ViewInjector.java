/*
 * Binds the six views of a ListJYItemAdapter row holder by resource id and clears them again.
 * inject resolves each id through the supplied Views.Finder and throws an IllegalStateException
 * naming the field when one is missing. It casts the results to TextView or ImageView, except
 * frame, which is kept as a plain View because the holder only changes its background and padding.
 * reset sets all six fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
  /**
   * Views are resolved in the order reference, frame, status, name, result, units. An exception
   * part way through leaves the earlier fields set and the later ones unset.
   */
  public static void inject(Views.Finder finder, final ListJYItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_jy_item_reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_reference + "' for field 'reference' was not found. If this field binding is optional add '@Optional'.");
    }
    target.reference = (TextView) view;
    view = finder.findById(source, R.id.list_item_jy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_item_jy_layout + "' for field 'frame' was not found. If this field binding is optional add '@Optional'.");
    }
    // There is no cast here, because the field is declared as View, so a view of any type with
    // this id is accepted.
    target.frame = view;
    view = finder.findById(source, R.id.report_jy_item_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_status + "' for field 'status' was not found. If this field binding is optional add '@Optional'.");
    }
    target.status = (ImageView) view;
    view = finder.findById(source, R.id.report_jy_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_result + "' for field 'result' was not found. If this field binding is optional add '@Optional'.");
    }
    target.result = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_units);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_units + "' for field 'units' was not found. If this field binding is optional add '@Optional'.");
    }
    target.units = (TextView) view;
  }

  /**
   * Clears exactly the fields that inject assigns, so a field added to one method has to be added
   * to the other as well.
   */
  public static void reset(ListJYItemAdapter.ViewHolder target) {
    target.reference = null;
    target.frame = null;
    target.status = null;
    target.name = null;
    target.result = null;
    target.units = null;
  }
}
