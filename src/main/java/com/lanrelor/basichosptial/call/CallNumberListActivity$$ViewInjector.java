/*
 * Binds a CallNumberListActivity's tab strip and view pager fields to views found by id, throwing
 * an IllegalStateException naming the field when either is missing. reset sets both fields back to
 * null.
 */
package com.lanrelor.basichosptial.call;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class CallNumberListActivity$$ViewInjector {
  /**
   * tabs is resolved before pager, so a missing tabs view stops the call before pager is looked up
   * at all.
   */
  public static void inject(Views.Finder finder, final CallNumberListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tabs + "' for field 'tabs' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tabs = (PagerSlidingTabStrip) view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.pager + "' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pager = (ViewPager) view;
  }

  public static void reset(CallNumberListActivity target) {
    target.tabs = null;
    target.pager = null;
  }
}
