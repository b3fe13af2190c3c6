/*
 * Robolectric tests of the hospital map and floor screens: tapping a point of the map picture and
 * following the screen it starts, and searching floors by department text. tapMap builds the map
 * screen and turns fractions of the picture into screen coordinates through the image matrix. It
 * then sends a down and an up event, advances the main looper and returns whatever screen was
 * started. row reads a list row's key text by building that row from the adapter.
 */
package com.lanrelor.basichosptial.floor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.AppTestBase;

public class FloorTest extends AppTestBase {

    /** Taps the map at the given fractions of the shown picture; returns the screen it started. */
    private static Intent tapMap(float fx, float fy) {
        HospitalViewActivity a = Robolectric.buildActivity(HospitalViewActivity.class).setup().visible().get();
        ImageView image = (ImageView) a.findViewById(R.id.hospital_view_image);
        // The drawable's bounds are picture coordinates. Mapping them through the image matrix
        // gives the picture's rectangle on screen after scaling, so fx 0.25 lands a quarter of the
        // shown width from the picture's left edge, whatever the view size.
        RectF r = new RectF(image.getDrawable().getBounds());
        image.getImageMatrix().mapRect(r);
        float x = r.left + fx * r.width(), y = r.top + fy * r.height();
        long t = SystemClock.uptimeMillis();
        // Both events carry the same down time; the up comes 50 ms later at the same point, so it
        // reads as a tap, not a drag.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the tap posted to the main thread within 500 ms, so any screen it starts is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // null when the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String row(StickyListHeadersListView list, int p) {
        ListAdapter ad = list.getAdapter();
        // A null convertView makes the adapter inflate and bind a fresh row for position p,
        // independent of what is laid out on screen.
        return ((TextView) ad.getView(p, null, list).findViewById(R.id.list_item_single_key_text)).getText().toString();
    }

    @Test
    public void mapTapInABuildingOpensItsFloors() {
        Intent next = tapMap(0.25f, 0.25f);
        assertEquals(FloorListActivity.class.getName(), next.getComponent().getClassName());
        FloorListActivity f = Robolectric.buildActivity(FloorListActivity.class, next).setup().get();
        idle();
        assertEquals("门诊楼", ((TextView) f.findViewById(R.id.header_title)).getText().toString());
        StickyListHeadersListView list = (StickyListHeadersListView) f.findViewById(R.id.list_view);
        assertEquals(9, list.getAdapter().getCount());
        assertEquals("心血管内科", row(list, 3));
    }

    @Test
    public void mapTapOutsideEveryBuildingOpensNothing() {
        // This point of the picture lies outside every building, so no screen starts.
        assertNull(tapMap(0.5f, 0.47f));
    }

    @Test
    public void departmentSearchListsTheMatchingFloors() {
        FloorSearchListActivity a = Robolectric.buildActivity(FloorSearchListActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.search_edit)).setText("心血管");
        a.findViewById(R.id.search_btn).performClick();
        idle();
        StickyListHeadersListView list = (StickyListHeadersListView) a.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("心血管内科病区", row(list, 1));
        assertEquals("5F", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.list_item_key_title)).getText().toString());
    }
}
