/*
 * Binds ReportJCDetailActivity's list view from a layout source and clears it again; inject throws
 * at once when the view is missing instead of leaving the field null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ReportJCDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Object source) {
    View view;
    // The finder does the lookup, so the same code works for whatever kind of source it is given.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
  }

  /**
   * Dropping the reference lets the list view be released once the activity no longer needs it.
   */
  public static void reset(com.lanrelor.basichosptial.report.ReportJCDetailActivity target) {
    target.listview = null;
  }
}
