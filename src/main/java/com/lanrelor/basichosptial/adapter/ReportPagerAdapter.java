/*
 * Supplies two report search pages, one per entry of TITLES. Each page's position is handed to
 * ReportSearchFragment as its type, so position 0 searches exam reports and position 1 lab
 * reports.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.report.ReportSearchFragment;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.AppContext;

/**
 * Report search tabs: exam (type 0) and lab (type 1) reports.
 */
public class ReportPagerAdapter extends FragmentPagerAdapter {
    /**
     * The index of each title is also the type given to its page, so reordering this array swaps
     * the two searches.
     */
    private static final int[] TITLES = {R.string.report_tab_jc, R.string.report_tab_jy};

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ReportSearchFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are string resource ids, resolved through the application context rather than an
        // activity.
        return AppContext.appContext().getString(TITLES[position]);
    }
}
