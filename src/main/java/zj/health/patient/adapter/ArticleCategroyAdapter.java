/*
 * Feeds a ViewPager with one ArticleMultiListFragment per category, built from two parallel
 * arrays.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.patient.activitys.article.ArticleMultiListFragment;

/**
 * One article list page per category: titles[i] names the tab, ids[i] is its category id.
 */
public class ArticleCategroyAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final int[] ids;

    public ArticleCategroyAdapter(FragmentManager fm, String[] titles, int[] ids) {
        super(fm);
        this.titles = titles;
        this.ids = ids;
    }

    @Override
    public Fragment getItem(int position) {
        // The page count comes from titles, so ids must be at least as long; a shorter ids array
        // throws ArrayIndexOutOfBoundsException here.
        return ArticleMultiListFragment.newInstance(ids[position]);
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
