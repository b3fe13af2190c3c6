/*
 * Shows each sub-article as a one-line row with its key text, in the shared single-key row layout.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemActicleModel;

/**
 * 每周一讲子文章: one title row per sub-article.
 */
public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {

    public ListItemActicleAdapter(Context context, List<ListItemActicleModel> datas) {
        // Rows follow the caller's list, so appending to it and then calling notifyDataSetChanged
        // adds rows.
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {
        TextView key;

        ViewHolder(View view) {
            key = (TextView) view.findViewById(R.id.list_item_single_key_text);
        }

        @Override
        public void init(ListItemActicleModel data) {
            // The text comes from getKey rather than a field, so the model decides what the row
            // shows.
            key.setText(data.getKey());
        }
    }
}
