/*
 * Adds automatic next-page loading to a list fragment through a footer row. configureList creates
 * a ResourceLoadingIndicator footer on the list adapter. The scroll listener first makes that
 * footer visible, and on a later scroll calls refresh once the footer row is on screen. show and
 * dismiss bracket each request through hasRunning, which blocks overlapping loads. After each
 * response, dismiss hides the footer once the loader reports the end.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.client.HttpConstants;

import java.util.List;

public abstract class PagedItemFragment<V> extends ItemListFragment<List<V>, V> implements AbsListView.OnScrollListener {

    @Override
    protected void configureList(Activity activity, ListView listView) {
        super.configureList(activity, listView);
        // On view re-creation the existing indicator is pointed at the new adapter with isAdd
        // false, so it records itself as not showing and onScroll adds the footer again when
        // needed.
        if (loadingIndicator != null) {
            loadingIndicator.setList(getListAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity, getLoadingText());
            loadingIndicator.setList(getListAdapter());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (isUsable()) {
            // Loads more only when data exists, no request is running, at least one full page of
            // PAGE_SIZE items is loaded and the loader isn't at the end. A shorter first page
            // means there is nothing more to fetch.
            if (!isEmpty() && loader != null && !hasRunning && items.size() >= HttpConstants.PAGE_SIZE && !loader.isEnd()) {
                // The first qualifying scroll only adds the footer. A later scroll that brings it
                // into view triggers the load. For example, with 15 items and no header, positions
                // 0 to 14 are items and the footer is 15, so a last visible position of 15 loads
                // more.
                if (!loadingIndicator.isShow()) {
                    loadingIndicator.setVisible(!loader.isEnd());
                } else if (listView != null && listView.getLastVisiblePosition() >= items.size()) {
                    // scroll to end auto load data
                    showMore();
                }
            }
        }
    }

    private void showMore() {
        refresh();
    }

    private boolean hasRunning;

    /**
     * Replaces the parent's show, so a paging request only sets the busy flag and shows no
     * full-screen progress.
     */
    @Override
    public void show() {
        hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        hasRunning = false;
        // Runs after the parent's dismiss. The footer stays only while the loader has more pages.
        loadingIndicator.setVisible(!loader.isEnd());

    }

    private ResourceLoadingIndicator loadingIndicator;

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;
    }
}
