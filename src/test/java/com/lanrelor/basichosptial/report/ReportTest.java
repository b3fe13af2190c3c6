/*
 * Robolectric tests of the exam and lab report screens and the queue-number tabs. search picks a
 * tab of the report search screen, fills the card number into that tab's page and opens the report
 * list it started. open checks the target class and builds it, and tap clicks a list row and opens
 * the screen that row started. rows counts the data rows behind the list's header and footer
 * wrapper.
 */
package com.lanrelor.basichosptial.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LinearListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import zj.health.patient.AppTestBase;

public class ReportTest extends AppTestBase {

    /** The report list a patient's search tab opens (0 exam, 1 lab). */
    private static ReportListActivity search(int tab, String card) {
        ReportSearchActivity s = Robolectric.buildActivity(ReportSearchActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) s.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab).performClick();
        idle();
        // FragmentPagerAdapter tags each page fragment it adds as "android:switcher:<pager
        // id>:<position>", so this finds the page of the chosen tab.
        View page = s.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
        ((EditText) page.findViewById(R.id.report_search_patient_id)).setText(card);
        page.findViewById(R.id.report_search_submit).performClick();
        return open(shadowOf(s).getNextStartedActivity(), ReportListActivity.class);
    }

    private static <T extends Activity> T open(Intent next, Class<T> type) {
        assertEquals(type.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return a;
    }

    private static <T extends Activity> T tap(Activity from, int p, Class<T> type) {
        ListView list = (ListView) from.findViewById(android.R.id.list);
        // The on-screen child is passed as the clicked view, with p as both position and id; a row
        // not yet laid out is passed as null.
        list.performItemClick(list.getChildAt(p), p, p);
        return open(shadowOf(from).getNextStartedActivity(), type);
    }

    private static int rows(Activity a) {
        // The list carries header or footer views, so its adapter is a HeaderViewListAdapter; the
        // wrapped adapter's count leaves those views out.
        return ((HeaderViewListAdapter) ((ListView) a.findViewById(android.R.id.list)).getAdapter()).getWrappedAdapter().getCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * A card with two exam reports: opening the first shows two rows, the first holding the
     * impression text.
     */
    @Test
    public void examReportsListAndDetailShowsImpressionAndDescription() {
        ReportListActivity list = search(0, "0012345678");
        assertEquals(2, rows(list));
        ReportJCDetailActivity d = tap(list, 0, ReportJCDetailActivity.class);
        ListView rows = (ListView) d.findViewById(R.id.list_view);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("两肺未见明显异常。", text(rows.getChildAt(0), R.id.value));
    }

    /**
     * A lab report's detail shows the sample type first and three result rows: high, no flag, then
     * low.
     */
    @Test
    public void labReportDetailShowsItsRowsWithHighLowFlags() {
        ReportListActivity list = search(1, "0012345678");
        assertEquals(2, rows(list));
        ReportJYDetailActivity d = tap(list, 0, ReportJYDetailActivity.class);
        LinearListView info = (LinearListView) d.findViewById(R.id.report_report_jy_info);
        assertEquals("静脉血", text(info.getChildAt(0), R.id.value));
        LinearListView items = (LinearListView) d.findViewById(R.id.report_report_jy_list_item);
        assertEquals(3, items.getChildCount());
        assertEquals("白细胞计数", text(items.getChildAt(0), R.id.report_jy_item_name));
        assertEquals(R.drawable.ico_report_height, flag(items.getChildAt(0)));
        // A normal result shows no flag image at all, so the drawable is null.
        assertNull(((ImageView) items.getChildAt(1).findViewById(R.id.report_jy_item_status)).getDrawable());
        assertEquals(R.drawable.ico_report_lower, flag(items.getChildAt(2)));
        // the first row of a block gets the top background
        assertEquals(R.drawable.color_type_content_top,
                shadowOf(items.getChildAt(0).findViewById(R.id.list_item_jy_layout).getBackground()).getCreatedFromResId());
    }

    private static int flag(View row) {
        // getCreatedFromResId gives the drawable resource the image was loaded from, which
        // identifies the flag icon.
        return shadowOf(((ImageView) row.findViewById(R.id.report_jy_item_status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void patientWithoutReportsGetsTheEmptyList() {
        ReportListActivity list = search(0, "0087654321");
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, list.findViewById(android.R.id.empty).getVisibility());
        assertEquals("暂无报告", ((TextView) list.findViewById(android.R.id.empty)).getText().toString());
    }

    @Test
    public void queueTabsListTheGroupsNumbers() {
        CallNumberListActivity a = Robolectric.buildActivity(CallNumberListActivity.class).setup().get();
        idle();
        // Page 1 of the pager, found by FragmentPagerAdapter's tag.
        ListView list = (ListView) a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView().findViewById(android.R.id.list);
        assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        assertEquals("放射科", text(list.getChildAt(0), R.id.call_number_depart));
        // Non-digits are stripped, so only the queue number is compared, whatever text surrounds
        // it.
        assertEquals("35", text(list.getChildAt(0), R.id.call_number_text).replaceAll("\\D", ""));
    }
}
