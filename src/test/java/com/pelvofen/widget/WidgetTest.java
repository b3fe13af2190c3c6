/*
 * Checks two custom widgets. CatchViewPager on the home screen must clear the header title when
 * its adapter is removed. LinearListView must build a fresh view of the new type for a row whose
 * view type changes after a data change.
 */
package com.pelvofen.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zj.health.patient.AppTestBase;
import zj.health.patient.activitys.HomeActivity;

public class WidgetTest extends AppTestBase {

    @Test
    public void clearingTheHomeCarouselClearsItsTitle() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        CatchViewPager pager = (CatchViewPager) home.findViewById(R.id.pager);
        // With the adapter removed, the header text is expected to be empty rather than keep the
        // last page's title.
        pager.setAdapter(null);
        assertNull(pager.getAdapter());
        assertEquals("", ((TextView) home.findViewById(R.id.home_header_text)).getText().toString());
    }

    @Test
    public void aRowWhoseTypeChangesGetsAViewOfItsNewType() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> items = new ArrayList<String>(Arrays.asList("甲", "乙"));
        BaseAdapter adapter = new BaseAdapter() {
            public int getCount() { return items.size(); }
            public Object getItem(int position) { return items.get(position); }
            public long getItemId(int position) { return position; }
            public int getViewTypeCount() { return 2; }
            // Empty strings are type 1 (image) and the rest type 0 (text), so a view of one type
            // must not be reused for the other.
            public int getItemViewType(int position) { return items.get(position).isEmpty() ? 1 : 0; }
            public View getView(int position, View convertView, ViewGroup parent) {
                if (getItemViewType(position) == 1) {
                    // An image row returns whatever convertView it gets, so a reused TextView
                    // would stay a TextView here; the assertion below catches that.
                    return convertView != null ? convertView : new ImageView(activity);
                }
                TextView text = convertView != null ? (TextView) convertView : new TextView(activity);
                text.setText(items.get(position));
                return text;
            }
        };
        LinearListView list = new LinearListView(activity);
        list.setAdapter(adapter);
        // Inserting an empty item at the front moves the first original item to position 1.
        // Position 0 changes from a text row to an image row.
        items.add(0, "");
        adapter.notifyDataSetChanged();
        assertTrue(list.getChildAt(0) instanceof ImageView);
        assertEquals("甲", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
