/*
 * Shows a screen of paged tabs. onCreate sets the layout, binds tabs and pager by injection and
 * titles the header. It then fills the pager with a CallNumberPagerAdapter built from a string
 * array of titles and links the tab strip to the pager.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.adapter.CallNumberPagerAdapter;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberListActivity extends BaseFragmentActivity {
	private String[] titles;
	private CallNumberPagerAdapter adapter;
	@InjectView(R.id.tabs)
	PagerSlidingTabStrip tabs;
	@InjectView(R.id.pager)
	ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pager_tabs);
        // Injection has to follow setContentView, because the views are looked up in the layout
        // just set. init then relies on tabs and pager being non-null.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.register_note_submit_2);
        init();
	}

	private void init() {
		titles = getResources().getStringArray(R.array.call_number_text);
		adapter = new CallNumberPagerAdapter(getSupportFragmentManager(), titles);
		pager.setAdapter(adapter);
		// The pager already holds its adapter built from titles when the strip is linked to it.
		tabs.setViewPager(pager);
	}
}
