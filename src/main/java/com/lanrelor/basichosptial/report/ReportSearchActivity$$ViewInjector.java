/*
 * Binds ReportSearchActivity's ViewPager and tab strip from a layout source. pager is looked up
 * before tabs, so when both are missing the exception names pager. Each missing view stops
 * injection with an IllegalStateException instead of leaving a null field, and reset nulls both.
 */
package com.lanrelor.basichosptial.report;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class ReportSearchActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchActivity target, Object source) {
    View view;
    // The finder does the lookup, so the same binding works for whatever kind of source it is
    // given.
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pager = (ViewPager) view;
    // Runs only after pager has been found and assigned.
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296372' for field 'tabs' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tabs = (PagerSlidingTabStrip) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportSearchActivity target) {
    // Both references are dropped so the views can be released.
    target.pager = null;
    target.tabs = null;
  }
}
