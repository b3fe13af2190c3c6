/*
 * Keeps its own handle on the same footer list it gives to HeaderViewListAdapter. addFooter can
 * then append to that list directly. A change notice on the wrapped adapter makes the ListView
 * pick up the new footer.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Wraps a list adapter so footers can be added and removed after the adapter is set on the list.
 */
public class HeaderFooterListAdapter<E extends BaseAdapter> extends HeaderViewListAdapter {

    private final ListView list;
    private final ArrayList<ListView.FixedViewInfo> footers;
    private final E wrapped;

    public HeaderFooterListAdapter(ListView view, E adapter) {
        this(new ArrayList<ListView.FixedViewInfo>(), view, adapter);
    }

    /**
     * This private constructor lets one ArrayList reach both the superclass and the footers field;
     * the headers list is new and stays empty.
     */
    private HeaderFooterListAdapter(ArrayList<ListView.FixedViewInfo> footers, ListView view, E adapter) {
        super(new ArrayList<ListView.FixedViewInfo>(), footers, adapter);
        this.footers = footers;
        this.list = view;
        this.wrapped = adapter;
    }

    public HeaderFooterListAdapter<E> addFooter(View view) {
        // FixedViewInfo is an inner class of ListView, so it has to be created on the list
        // instance.
        ListView.FixedViewInfo info = list.new FixedViewInfo();
        info.view = view;
        info.isSelectable = false;
        footers.add(info);
        // HeaderViewListAdapter passes its observers on to the wrapped adapter, so notifying that
        // adapter is what makes the ListView redraw with the footer.
        wrapped.notifyDataSetChanged();
        return this;
    }

    public boolean removeFooter(View view) {
        // The superclass removes the view from the same footer list that addFooter appends to; the
        // adapter is notified only if something was removed.
        boolean removed = super.removeFooter(view);
        if (removed) {
            wrapped.notifyDataSetChanged();
        }
        return removed;
    }

    @Override
    public E getWrappedAdapter() {
        return wrapped;
    }
}
