/*
 * Supplies the pages of a tabbed pager: each title gets one CallNumberListFragment, and the page
 * position doubles as the queue kind that fragment requests. The order of the titles therefore
 * decides which kind each tab loads.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.call.CallNumberListFragment;

/**
 * Queue number tabs, one per title; the tab position is the queue kind.
 */
public class CallNumberPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public CallNumberPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 becomes the request's type "0", position 1 becomes "1", and so on.
        return CallNumberListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
