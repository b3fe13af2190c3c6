/*
 * Lists ListItemFloorModel entries by name under sticky headers that show each item's floor, for a
 * StickyListHeaders list. Rows come from FactoryAdapter with a shared single-key layout; headers
 * are inflated and recycled here, with a holder kept in each header view's tag. Consecutive items
 * whose getHeaderId values are equal share one header, so items of one floor need the same id and
 * adjacent positions.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

public class FloorListAdapter extends FactoryAdapter<ListItemFloorModel> implements StickyListHeadersAdapter {

    public FloorListAdapter(Context context, List<ListItemFloorModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemFloorModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public boolean isEnabled(int position) {
        // No row is enabled, so rows are display-only and taps do not select them.
        return false;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A header view is inflated and tagged with a new holder only when none is offered for
        // reuse. A recycled view already carries its HeaderViewHolder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        holder.init(getItem(position));

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        return getItem(position).id;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View v) {
            Views.inject(this, v);
        }

        public void init(ListItemFloorModel model) {
            text.setText(model.floor);
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFloorModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View v) {
            Views.inject(this, v);
        }

        @Override
        public void init(ListItemFloorModel e) {
            key.setText(e.name);
            // Clears any compound drawables the shared row layout may declare, so only the name is
            // shown.
            key.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }


}
