/*
 * Shows ListItemSearchFloorModel search results as rows of a floor label plus a name, grouped
 * under sticky headers that show the building name. Rows use FactoryAdapter and the same
 * single-key layout as the floor list, but this holder also fills the layout's title view. Headers
 * are inflated or reused in getHeaderView and keyed by item id, so rows of one building need equal
 * ids and adjacent positions to share a header.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemSearchFloorModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

public class FloorSearchListAdapter extends FactoryAdapter<ListItemSearchFloorModel> implements StickyListHeadersAdapter {

    public FloorSearchListAdapter(Context context, List<ListItemSearchFloorModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemSearchFloorModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are display-only because none of them is enabled.
        return false;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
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
        // Header identity comes from the item's id, not from build_name. Two items with the same
        // building name but different ids start separate headers.
        return getItem(position).id;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View v) {
            Views.inject(this, v);
        }

        public void init(ListItemSearchFloorModel model) {
            text.setText(model.build_name);
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemSearchFloorModel> {
        @InjectView(R.id.list_item_key_title)
        TextView title;
        @InjectView(R.id.list_item_single_key_text)
        TextView key;


        public ViewHolder(View v) {
            Views.inject(this, v);
        }

        @Override
        public void init(ListItemSearchFloorModel e) {
            // The title view belongs to the shared row layout, and the floor list never touches
            // it. Here it is passed to ViewUtils.setGone with false before being filled.
            ViewUtils.setGone(title, false);
            // The floor label is the floor value with an F suffix; for example, floor 3 gives 3F.
            title.setText(e.floor + "F");
            key.setText(e.name);
            key.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }


}
