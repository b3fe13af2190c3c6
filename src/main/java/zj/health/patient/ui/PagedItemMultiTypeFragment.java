/*
 * Paging behaviour for the multi-type list fragment whose items are TypeModel values.
 * configureList attaches a ResourceLoadingIndicator footer. onScroll first shows that footer and
 * then calls refresh when it comes into view. show and dismiss bracket each request with
 * hasRunning, so a new load can't start while one is pending. After each response, dismiss drops
 * the footer once the loader reports no more pages.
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

import zj.health.patient.model.TypeModel;

public abstract class PagedItemMultiTypeFragment<V extends TypeModel> extends ItemListMultiTypeFragment<List<V>, V> implements AbsListView.OnScrollListener {

    @Override
    protected void configureList(Activity activity, ListView listView) {
        super.configureList(activity, listView);
        // An indicator left from an earlier view is rebound to the new adapter without re-adding
        // its footer and marked as hidden. The next qualifying scroll re-adds the footer through
        // setVisible.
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
            // All checks must pass: data present, loader set, nothing running, at least PAGE_SIZE
            // items and more pages left. A first page shorter than PAGE_SIZE therefore never
            // triggers paging.
            if (!isEmpty() && loader != null && !hasRunning && items.size() >= HttpConstants.PAGE_SIZE && !loader.isEnd()) {
                // Two steps: a scroll first reveals the footer, and a later scroll with the footer
                // row visible loads more. With 12 items and no header, the footer sits at position
                // 12, so a last visible position of 12 or more calls showMore.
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

    @Override
    public void show() {
        hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        hasRunning = false;
        // After the parent has handled the response, the footer is kept only when the loader still
        // has pages.
        loadingIndicator.setVisible(!loader.isEnd());

    }

    private ResourceLoadingIndicator loadingIndicator;

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;
    }
}
