/*
 * Tests the paging behaviour of PagedItemFragment through a minimal subclass. NameListFragment
 * supplies an empty list, a string adapter and a NameTask loader. NameTask sends "test.names"
 * requests carrying the count and passes each parsed page back through onLoadFinish. The test
 * server handler builds count names and lets req.page return the requested slice. The asserts show
 * a page size of 20, so 25 names arrive as 20 and then 5.
 */
package zj.health.patient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppTestBase;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;
import zj.health.patient.adapter.StringFactroyAdapter;

public class ItemListFragmentTest extends AppTestBase {

    /** A list of the test API's names, paged like the app's lists. */
    public static class NameListFragment extends PagedItemFragment<AdapterSingleKeyListener> {
        /**
         * count must be set before the fragment is attached, because createLoader reads it when
         * the loader is built.
         */
        int count;

        @Override
        protected List<AdapterSingleKeyListener> createListData() {
            return new ArrayList<AdapterSingleKeyListener>();
        }

        @Override
        protected FactoryAdapter<AdapterSingleKeyListener> createAdapter(List<AdapterSingleKeyListener> items) {
            return new StringFactroyAdapter<AdapterSingleKeyListener>(getActivity(), items);
        }

        @Override
        protected ListPagerRequestListener createLoader() {
            // The fragment is passed as the target, and result() casts the target back to
            // NameListFragment.
            return new NameTask(getActivity(), this, count);
        }
    }

    static class NameTask extends RequestCallBackAdapter<List<AdapterSingleKeyListener>> implements ListPagerRequestListener {
        private final AppHttpPageRequest<List<AdapterSingleKeyListener>> request;

        NameTask(Activity activity, Object target, int count) {
            super(activity, target);
            // This task is the request's callback, so parse() and result() run on it for every
            // page.
            request = new AppHttpPageRequest<List<AdapterSingleKeyListener>>(activity, this);
            request.setApiName("test.names");
            // The count travels as a request parameter, which the server handler reads back as
            // req.params "count".
            request.add("count", count);
        }

        /**
         * requestIndex starts from the first page, and requestNext fetches the page after the last
         * one received. isEnd reports whether the request has no further pages.
         */
        public void requestIndex() { request.requestInit(); }

        public void requestNext() { request.request(); }

        public boolean isEnd() { return request.isEnd(); }

        @Override
        public void result(List<AdapterSingleKeyListener> result) {
            ((NameListFragment) getTarget()).onLoadFinish(result);
        }

        @Override
        public List<AdapterSingleKeyListener> parse(JSONObject obj) {
            List<AdapterSingleKeyListener> names = new ArrayList<AdapterSingleKeyListener>();
            // Each string in the response's "list" array becomes one row keyed by its text.
            JSONArray list = obj.optJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                final String name = list.optString(i);
                names.add(new AdapterSingleKeyListener() {
                    public String getKey() { return name; }
                });
            }
            return names;
        }
    }

    private NameListFragment open(int count) {
        // The handler is registered before the fragment is added, because the first request goes
        // out while the fragment starts.
        server.api("test.names", (req, out) -> {
            JSONArray all = new JSONArray();
            for (int i = 1; i <= req.params.getInt("count"); i++) {
                all.put("科室" + i);
            }
            req.page(all, out);
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NameListFragment f = new NameListFragment();
        f.count = count;
        // The transaction is run at once so the fragment's view exists, and idle() lets the first
        // page arrive before returning.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        return f;
    }

    @Test
    public void appendsPages() {
        NameListFragment f = open(25);
        // Only the first 20 of 25 names arrive at first. refresh() then brings the remaining 5 and
        // appends them.
        assertEquals(20, f.getListAdapter().getWrappedAdapter().getCount());
        f.refresh();
        idle();
        FactoryAdapter<AdapterSingleKeyListener> adapter = f.getListAdapter().getWrappedAdapter();
        assertEquals(25, adapter.getCount());
        assertEquals("科室1", adapter.getItem(0).getKey());
        assertEquals("科室25", adapter.getItem(24).getKey());
        assertTrue(f.getLoader().isEnd());
        // Once the end is reached, the list has no footer.
        assertEquals(0, f.getListAdapter().getFootersCount());
    }

    @Test
    public void aPageThatArrivesWhileTheViewIsGoneShowsWhenItComesBack() {
        // open(0) serves only to supply a running activity for the fragments below.
        FragmentActivity activity = (FragmentActivity) open(0).getActivity();
        NameListFragment f = new NameListFragment();
        f.count = 25;
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The replacement goes on the back stack before idle(), so f's first page arrives while
        // f's view is destroyed. Popping the stack must show those 20 rows in the restored view.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment())
                .addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(20, f.getListAdapter().getWrappedAdapter().getCount());
    }

    @Test
    public void showsEmptyText() {
        // With zero names, the empty text is visible, the loading view is gone and no footer is
        // added.
        NameListFragment f = open(0);
        TextView empty = (TextView) f.getView().findViewById(android.R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无数据", empty.getText().toString());
        assertEquals(View.GONE, f.getView().findViewById(R.id.pull_loading).getVisibility());
        assertEquals(0, f.getListAdapter().getFootersCount());
    }
}
