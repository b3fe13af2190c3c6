/*
 * Base for the app's list screens. It inflates a layout with a list, a progress bar and an empty
 * text, and wraps the subclass adapter in a HeaderFooterListAdapter. It also drives a
 * ListPagerRequestListener loader. onActivityCreated starts the first load when there are no
 * items, and onLoadFinish appends each page of data and shows it. show and dismiss switch to the
 * progress bar and back on failure. listShown records which of the two is visible, so setListShown
 * acts only on a real change.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * List whose loader reports progress through show and dismiss. Each loaded page is appended to
 * items, which is reused, never replaced, so the adapter keeps its reference. A is the type of
 * the list's own adapter, which HeaderFooterListAdapter wraps.
 */
public abstract class ItemListBaseFragment<E extends List<V>, V, A extends BaseAdapter> extends DialogFragment implements OnLoadingDialogListener<E> {

    /**
     * Built in onActivityCreated when the list is empty, then reused by forceRefresh and refresh
     * for later loads.
     */
    protected ListPagerRequestListener loader;
    /**
     * Created once in configureList and kept across view recreation, because onDestroyView does
     * not clear it.
     */
    protected E items;
    /**
     * True while the list, not the progress bar, is visible.
     */
    protected boolean listShown;
    protected ListView listView;
    protected TextView emptyView;
    protected ProgressBar progressBar;

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    protected boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept items are shown without reloading; only an empty list starts a load.
        if (!isEmpty()) {
            // animate is false, so kept rows appear at once, without a fade.
            setListShown(true, false);
        } else {
            loader = createLoader();
            loader.requestIndex();
        }
    }

    @Override
    public void show() {
        setListShown(false);
    }

    @Override
    public void dismiss(Message msg) {
        // On success onLoadFinish updates the view, so only failures are handled here.
        if (msg.what != 200) {
            // After a failure with rows present, the rows are redrawn; with none, the progress bar
            // is hidden and the list shown again.
            if (!items.isEmpty()) {
                notifyDataSetChanged();
            } else {
                setListShown(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset with the views so that the next setListShown(true) runs again on the new ones.
        listShown = false;
        emptyView = null;
        progressBar = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.pull_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        // Runs here because it sets the adapter on the list, which exists only once the view is
        // inflated.
        configureList(getActivity(), getListView());
    }

    protected void configureList(Activity activity, ListView listView) {
        // items is created only the first time, so a recreated view gets a new adapter over the
        // same list and its rows.
        if (items == null) {
            items = createListData();
        }
        // The wrapper lets footers be added later; getListAdapter casts back to this type.
        listView.setAdapter(new HeaderFooterListAdapter<A>(listView, createAdapter(items)));
    }

    public void forceRefresh() {
        if (isUsable()) {
            // Clears in place so the adapter's reference stays valid; the progress bar shows until
            // the reload reaches onLoadFinish.
            items.clear();
            notifyDataSetChanged();
            setListShown(false);
            loader.requestIndex();
        }
    }

    public void refresh() {
        if (isUsable()) {
            // Loads the next page, which onLoadFinish appends on arrival.
            loader.requestNext();
        }
    }

    @Override
    public void onLoadFinish(E data) {
        // Pages are appended, so for a reload the list must be empty first, which forceRefresh
        // ensures.
        items.addAll(data);
        // The list fades in only while the fragment is resumed; otherwise it appears without
        // animation.
        setListShown(true, isResumed());
        notifyDataSetChanged();
        if (listView != null) {
            // The empty view is attached only after data arrives, so the empty text does not show
            // before the first load ends.
            listView.setEmptyView(emptyView);
        }
    }

    @Override
    public abstract int getLoadingText();

    protected abstract E createListData();

    protected abstract A createAdapter(List<V> items);

    protected abstract ListPagerRequestListener createLoader();

    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    public ListView getListView() {
        return listView;
    }

    @SuppressWarnings("unchecked")
    protected HeaderFooterListAdapter<A> getListAdapter() {
        if (listView != null) {
            // The cast holds because configureList sets this adapter type on the list.
            return (HeaderFooterListAdapter<A>) listView.getAdapter();
        }
        return null;
    }

    public ItemListBaseFragment<E, V, A> notifyDataSetChanged() {
        HeaderFooterListAdapter<A> adapter = getListAdapter();
        if (adapter != null) {
            // HeaderViewListAdapter passes observers to the wrapped adapter, so this notice
            // reaches the ListView.
            adapter.getWrappedAdapter().notifyDataSetChanged();
        }
        return this;
    }

    public ItemListBaseFragment<E, V, A> setListShown(boolean show) {
        return setListShown(show, true);
    }

    public ItemListBaseFragment<E, V, A> setListShown(boolean shown, boolean animate) {
        // Repeated calls with the same state do nothing.
        if (isUsable() && shown != listShown) {
            listShown = shown;
            if (shown) {
                ViewUtils.setGone(progressBar, true);
                fadeIn(listView, animate);
                ViewUtils.setGone(listView, false);
            } else {
                // Hiding the list also hides the empty view, so the empty text does not sit next
                // to the progress bar.
                ViewUtils.setGone(listView, true);
                ViewUtils.setGone(emptyView, true);
                fadeIn(progressBar, animate);
                ViewUtils.setGone(progressBar, false);
            }
        }
        return this;
    }

    private void fadeIn(View v, boolean animate) {
        if (v != null) {
            if (animate) {
                v.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                // Stops any running fade so that the view shows at once.
                v.clearAnimation();
            }
        }
    }

    protected ItemListBaseFragment<E, V, A> setEmptyText(int resId) {
        if (emptyView != null) {
            // Has effect only between onViewCreated and onDestroyView, while emptyView is set.
            emptyView.setText(resId);
        }
        return this;
    }
}
