/*
 * Binds ReportJYDetailActivity's two LinearListView fields: infoItem for the header rows and
 * listItem for the result rows. inject checks infoItem first, so when both views are missing the
 * exception names infoItem. reset nulls both fields.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LinearListView;

public class ReportJYDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Object source) {
    View view;
    // A missing required view throws here rather than leaving a null field to fail later.
    view = finder.findById(source, R.id.report_report_jy_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for field 'infoItem' was not found. If this field binding is optional add '@Optional'.");
    }
    target.infoItem = (LinearListView) view;
    // This second lookup runs only after infoItem has been bound.
    view = finder.findById(source, R.id.report_report_jy_list_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296395' for field 'listItem' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listItem = (LinearListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportJYDetailActivity target) {
    // Both references are dropped so the views can be released.
    target.infoItem = null;
    target.listItem = null;
  }
}
