/*
 * Lists departments under sticky headers and lets the list be narrowed by text. FactoryAdapter
 * inflates each row from list_item_singel_key and binds it through the ViewHolder from
 * createFactory, which shows dept_type. Each header shows dept_name, and neighbouring rows with
 * the same id share one header. RegisterDepartFilter matches against a snapshot of the inherited
 * items list and hands its result back to replace items. Because every later pass reads that
 * snapshot, clearing the query restores the full list.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 科室挂号列表
 * 
 */
public class ListItemRegisterDapartListAdapter extends FactoryAdapter<ListItemRegisterDepartModel> implements
        StickyListHeadersAdapter, Filterable {

    /**
     * Created on the first getFilter call and reused after that, so every query goes through one
     * filter and one snapshot.
     */
    private RegisterDepartFilter mFilter;
    /**
     * Guards mOriginalValues, because Filter runs performFiltering on a worker thread and
     * publishResults on the UI thread.
     */
    private final Object mLock = new Object();
    /**
     * Unfiltered copy of items; null until the first filtering pass, and never reset in this
     * class.
     */
    private ArrayList<ListItemRegisterDepartModel> mOriginalValues;

    public ListItemRegisterDapartListAdapter(Context context) {
        super(context);
    }

    public ListItemRegisterDapartListAdapter(Context context, List<ListItemRegisterDepartModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDepartModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new RegisterDepartFilter();
        }
        return mFilter;
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        HeaderViewHolder holder;
        // A recycled header view carries its holder in the tag; list_item_sticky_header is
        // inflated only when no view is passed in.
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        holder.init(getItem(position));
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Using the model's id as header id means the sticky list starts a new header wherever
        // this value changes between neighbouring rows.
        return getItem(position).id;
    }

    private class RegisterDepartFilter extends Filter {

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The snapshot is taken only once, so later passes still see the full list after
            // publishResults has replaced items with a shorter one.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<ListItemRegisterDepartModel>(items);
                }
            }

            // A null or empty query returns a fresh copy of the whole snapshot, which undoes any
            // earlier narrowing.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ListItemRegisterDepartModel> list;
                synchronized (mLock) {
                    list = new ArrayList<ListItemRegisterDepartModel>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Lower-casing both sides makes the match case-insensitive; it uses the default
                // locale, which the lint suppression above allows.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ListItemRegisterDepartModel> values;
                synchronized (mLock) {
                    values = new ArrayList<ListItemRegisterDepartModel>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ListItemRegisterDepartModel> newValues = new ArrayList<ListItemRegisterDepartModel>();

                for (int i = 0; i < count; i++) {
                    final ListItemRegisterDepartModel value = values.get(i);
                    final String valueText = value.dept_type.toLowerCase();
                    // This is a substring test, not a prefix test: query "Sur" becomes "sur" and
                    // keeps dept_type "General Surgery", lower-cased to "general surgery".
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The result list becomes the adapter's data; an empty result invalidates the list
            // instead of only marking it changed.
            items = (List<ListItemRegisterDepartModel>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            Views.inject(this, view);
        }

        public void init(ListItemRegisterDepartModel item) {
            text.setText(item.dept_name);
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterDepartModel item) {
            key.setText(item.dept_type);
        }
    }

}
