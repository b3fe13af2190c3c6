/*
 * Lists registration booking history entries, each as a row with a key, a value and a time.
 * FactoryAdapter inflates the key-value-time layout and wraps it in the holder from createFactory.
 * For each position it calls init, which copies the model's user name, department name and clinic
 * date into the three views.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBookHistoryAdapter extends FactoryAdapter<ListItemRegisterBookHistoryModel> {

    public ListItemBookHistoryAdapter(Context context, List<ListItemRegisterBookHistoryModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value_time;
    }


    static class ViewHolder implements ViewHolderFactory<ListItemRegisterBookHistoryModel> {
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View v) {
            Views.inject(this, v);
        }

        @Override
        public void init(ListItemRegisterBookHistoryModel model, int position, FactoryAdapter<ListItemRegisterBookHistoryModel> adapter) {
            key.setText(model.user_name);
            value.setText(model.dept_name);
            time.setText(model.clinic_date);
        }

    }
}
