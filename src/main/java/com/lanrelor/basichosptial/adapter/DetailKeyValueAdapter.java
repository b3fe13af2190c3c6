/*
 * Shows KeyValueModel entries as key/value rows using two row layouts, and gives each row a top,
 * centre or bottom background by position so the list reads as one grouped block. The base adapter
 * asks for a layout per child type and for a holder per inflated view; the holder binds its views
 * through Views.inject, and init fills it for each position.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter<KeyValueModel> {
    public DetailKeyValueAdapter(Context context, List<KeyValueModel> datas) {
        super(context, datas);
    }

    @Override
    public int getViewTypeCount() {
        // Two child types, 0 and 1, match the two layouts chosen in getChildLayoutId.
        return 2;
    }

    @Override
    protected int getChildLayoutId(int chilidType) {
        return chilidType == 0 ? R.layout.list_item_detail_key_value : R.layout.list_item_detail_key_value_1;
    }

    @Override
    protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolder(View v, int chilidType) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<KeyValueModel> {

        @InjectView(R.id.list_item_detail_layout)
        View frame;
        @InjectView(R.id.value)
        TextView value;
        @InjectView(R.id.key)
        TextView key;

        public ViewHolder(View v) {
            Views.inject(this, v);
        }

        @Override
        public void init(KeyValueModel keyValueModel, int pos, MultiTypeFactoryAdapter<?> adapter) {
            key.setText(keyValueModel.key);
            value.setText(keyValueModel.value);

            // The first row gets the top background.
            if (pos == 0) {
                if (adapter.getCount() > 0) {
                    frame.setBackgroundResource(R.drawable.color_type_content_top);
                } else {
                    frame.setBackgroundResource(R.drawable.color_type_content_centre);
                }
            } else {
                if (adapter.getCount() - 1 == pos) {
                    frame.setBackgroundResource(R.drawable.color_type_content_bottom);
                } else {
                    frame.setBackgroundResource(R.drawable.color_type_content_centre);
                }
            }

            // Setting a background resource can apply the drawable's own padding to the view.
            // Zeroing the padding here keeps row content at the same inset whichever background
            // was picked.
            frame.setPadding(0, 0, 0, 0);
        }
    }

}
