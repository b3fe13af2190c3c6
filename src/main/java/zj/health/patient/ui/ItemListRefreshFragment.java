/*
 * Base fragment showing a pull-to-refresh list fed by a ListPagerRequestListener loader that a
 * subclass creates. When the activity is created, the loader's first page is requested unless
 * items already holds data. The loader then calls onLoadFinish with each page and signals request
 * start and end through show and dismiss, which toggle a progress bar against the list.
 * Pull-to-refresh and forceRefresh both re-request the first page, while refresh() asks for the
 * next page. The items list is created once and then only changed in place.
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
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

public abstract class ItemListRefreshFragment<E extends List<V>, V> extends DialogFragment implements OnLoadingDialogListener<E> {
    /**
     * Bundle key that refresh(Bundle) reads to choose between a full reload and a next-page
     * request.
     */
    private static final String FORCE_REFRESH = "forceRefresh";

    /**
     * Created in onActivityCreated only when there is no data yet. Pull-to-refresh and refresh()
     * dereference it, so it must be set before either runs.
     */
    protected ListPagerRequestListener loader;
    protected E items;
    /**
     * Visibility state last applied by setListShown. That method does nothing when asked for the
     * state already recorded here.
     */
    protected boolean listShown;
    protected PullToRefreshListView listView;
    protected TextView emptyView;
    protected ProgressBar progressBar;
    /**
     * Set while a pull-to-refresh request is pending, so repeated pulls don't issue extra
     * first-page requests. Cleared in loadComplete.
     */
    protected boolean pullRefresh;

    protected static boolean isForceRefresh(Bundle arguments) {
        return arguments != null && arguments.getBoolean(FORCE_REFRESH, false);
    }

    /**
     * Creates the list lazily, so an instance that already holds items keeps them across view
     * re-creation.
     */
    private void configData() {
        if (items == null) {
            items = createListData();
        }
    }

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    protected boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Existing data is shown at once with no animation. Otherwise a loader is built and the
        // first page is requested, and the list stays hidden until show and dismiss or
        // onLoadFinish change it.
        if (!isEmpty()) {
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
        loadComplete();
        if (msg.what != 200) {
            // just setup view without refresh when request is not success.
            if(!items.isEmpty()) {
                notifyDataSetChanged();
            } else {
                setListShown(true);
            }
        }
    }

    protected void loadComplete() {
        if (listView != null) {
            pullRefresh = false;
            listView.onRefreshComplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_refresh, container, false);
    }

    @Override
    public void onDestroyView() {
        // Drops view references so later callbacks, which null-check them, skip UI work. Resetting
        // listShown makes the next setListShown call reapply visibility to the new views.
        super.onDestroyView();
        listShown = false;
        emptyView = null;
        progressBar = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemListRefreshFragment.this.onListItemClick((ListView) parent, view, position, id);
            }
        });
        listView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return ItemListRefreshFragment.this.onListItemLongClick((ListView) parent, view,
                        position, id);
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // Ignores pulls while one is in flight. The flag is cleared only when loadComplete
                // runs from dismiss.
                if (!pullRefresh) {
                    pullRefresh = true;
                    loader.requestIndex();
                }
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.pull_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        // Needs listView to be set above, because getListView reads its refreshable view.
        configureList(getActivity(), getListView());
    }

    protected void configureList(Activity activity, ListView listView) {
        // items must exist before the adapter is built over them.
        configData();
        listView.setAdapter(createAdapter());
    }

    public void forceRefresh() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(FORCE_REFRESH, true);
        refresh(bundle);
    }

    public void refresh() {
        refresh(null);
    }

    /**
     * Does nothing when detached. A force refresh empties the list, redraws it, shows the progress
     * bar and restarts from the first page. Without the flag, including when args is null, only
     * the next page is requested.
     */
    private void refresh(Bundle args) {
        if (isUsable()) {
            if (isForceRefresh(args)) {
                items.clear();
                notifyDataSetChanged();
                setListShown(false);
                loader.requestIndex();
            } else {
                loader.requestNext();
            }
        }
    }

    @Override
    public void onLoadFinish(E data) {
        // The list is cleared and refilled rather than replaced, so the instance passed to
        // createAdapter stays the same object. A null items is skipped, but the view updates still
        // run.
        if (items != null) {
            items.clear();
            items.addAll(data);
        }
        showList();
        notifyDataSetChanged();
        setEmpty();
    }

    private void setEmpty() {
        // The empty view is attached only once a load has finished, so it doesn't show while the
        // first request is pending.
        if (listView != null) {
            listView.setEmptyView(emptyView);
        }
    }

    @Override
    public abstract int getLoadingText();

    protected abstract E createListData();

    protected abstract FactoryAdapter<V> createAdapter(List<V> items);

    protected abstract ListPagerRequestListener createLoader();

    protected FactoryAdapter<V> createAdapter() {
        return createAdapter(items);
    }

    protected void showList() {
        // Animates only when the fragment is resumed. A load that finishes in the background
        // switches views without a fade.
        setListShown(true, isResumed());
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }

    /**
     * Only valid between onViewCreated and onDestroyView. Afterwards listView is null and this
     * throws.
     */
    public ListView getListView() {
        return listView.getRefreshableView();
    }

    @SuppressWarnings("unchecked")
    protected FactoryAdapter<V> getListAdapter() {
        FactoryAdapter<V> root = null;
        if (listView != null) {
            ListAdapter adapter = listView.getRefreshableView().getAdapter();
            HeaderViewListAdapter wrappedAdapter = (HeaderViewListAdapter) adapter;
            root = (FactoryAdapter<V>) wrappedAdapter.getWrappedAdapter();
        }
        return root;
    }

    public ItemListRefreshFragment<E, V> notifyDataSetChanged() {
        FactoryAdapter<V> adapter = getListAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    protected ItemListRefreshFragment<E, V> setListAdapter(ListAdapter adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
        return this;
    }

    private ItemListRefreshFragment<E, V> fadeIn(View v, boolean animate) {
        // With animate false, any running fade is cleared so the view appears at once.
        if (v != null) {
            if (animate) {
                v.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
            } else {
                v.clearAnimation();
            }
        }
        return this;
    }

    private ItemListRefreshFragment<E, V> show(View v) {
        ViewUtils.setGone(v, false);
        return this;
    }

    private ItemListRefreshFragment<E, V> hide(View v) {
        ViewUtils.setGone(v, true);
        return this;
    }

    public ItemListRefreshFragment<E, V> setListShown(boolean show) {
        return setListShown(show, true);
    }

    public ItemListRefreshFragment<E, V> setListShown(boolean shown, boolean animate) {
        if (isUsable()) {
            // Repeated calls with the same value are no-ops. For example, show() followed by a
            // failing dismiss on an empty list goes false then true and swaps progress for list
            // once each way.
            if (shown != listShown) {
                listShown = shown;
                if (shown) {
                    if (!items.isEmpty()) {
                        hide(progressBar).fadeIn(listView, animate).show(listView);
                    } else {
                        hide(progressBar).fadeIn(listView, animate).show(listView);
                    }
                } else {
                    // Hiding the list also hides the empty view, so its text doesn't show beside
                    // the progress bar.
                    hide(listView).hide(emptyView).fadeIn(
                            progressBar, animate).show(progressBar);
                }
            }
        }
        return ItemListRefreshFragment.this;
    }

    protected ItemListRefreshFragment<E, V> setEmptyText(String message) {
        if (emptyView != null) {
            emptyView.setText(message);
        }
        return this;
    }

    protected ItemListRefreshFragment<E, V> setEmptyText(int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
        return this;
    }

}
