/*
 * Shows a call-number list in which each row pairs a service group name with the number shown for
 * it. FactoryAdapter inflates the call-number layout for each row, creates the holder through
 * createFactory, and passes each model to the single-argument init. No row is enabled, so the list
 * is read-only.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {

    public ListItemCallNumberAdapter(Context context, List<ListItemCallNumberModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumberModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_call_number;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {
        @InjectView(R.id.call_number_depart)
        TextView depart;
        @InjectView(R.id.call_number_text)
        TextView number;

        public ViewHolder(View v) {
            Views.inject(this, v);
        }

        @Override
        public void init(ListItemCallNumberModel e) {
            // Both views are written on every bind, so a recycled row never keeps text from the
            // item it showed before.
            depart.setText(e.srvgroup_name);
            number.setText(e.show_no);
        }
    }
}
