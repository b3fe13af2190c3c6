/*
 * Shows the report section as swipeable pages with a tab strip above them. onCreate binds pager
 * and tabs, sets a header with a home action and the report title, and then connects the pages in
 * init. init must come after Views.inject, because it uses both injected fields.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.adapter.ReportPagerAdapter;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    /**
     * Built from the support FragmentManager in init, so it is null until then.
     */
    private ReportPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        Views.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.report_title);
        this.init();
    }

    private void init() {
        this.adapter = new ReportPagerAdapter(getSupportFragmentManager());
        // Tabs are stretched to share the strip's width.
        this.tabs.setShouldExpand(true);
        // The pager gets its adapter before the strip is linked, because the strip builds its tabs
        // from the pager.
        this.pager.setAdapter(adapter);
        this.tabs.setViewPager(pager);
    }
}
