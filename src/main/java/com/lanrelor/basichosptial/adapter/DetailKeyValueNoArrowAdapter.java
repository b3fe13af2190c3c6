/*
 * Lists KeyValueModel entries as plain key/value rows from one layout, with no position-dependent
 * background. FactoryAdapter inflates the layout named by getLayoutResourceId, passes the view to
 * createFactory to get a holder, and calls init with each item to copy its key and value text.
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

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 用于不需要箭头的显示
 */
public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {

    public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<KeyValueModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value_noback;
    }

    static class ViewHolder implements ViewHolderFactory<KeyValueModel> {
        @InjectView(R.id.value)
        TextView value;
        @InjectView(R.id.key)
        TextView key;

        public ViewHolder(View v) {
            Views.inject(this, v);
        }

        @Override
        public void init(KeyValueModel e, int position, FactoryAdapter<KeyValueModel> adapter) {
            key.setText(e.key);
            value.setText(e.value);
        }

    }
}
