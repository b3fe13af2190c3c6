/*
 * Lists doctor schedule entries under sticky headers. FactoryAdapter inflates list_item_key_value
 * for each row and binds it through the ViewHolder from createFactory, which shows the doctor name
 * and a label chosen by plan_type. getHeaderView shows clinic_date and showWeek, and neighbouring
 * entries with the same id share one header.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 科室挂号班次
 * 
 */
public class ListItemRegisterScheduleAdapter extends FactoryAdapter<ListItemSchedulesModel> implements
        StickyListHeadersAdapter {

    public ListItemRegisterScheduleAdapter(Context context, List<ListItemSchedulesModel> datas) {
        super(context, datas);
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
        // Only neighbouring entries with equal id share a header, so an id that appears in two
        // separate runs of the list gets its header twice.
        return getItem(position).id;
    }

    @Override
    protected ViewHolderFactory<ListItemSchedulesModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            Views.inject(this, view);
        }

        public void init(ListItemSchedulesModel item) {
            // The header text is the date, two spaces, then showWeek; date D and week W give "D
            // W".
            text.setText(new StringBuilder(String.valueOf(item.clinic_date)).append("  ").append(item.showWeek)
                    .toString());
        }
    }

    static class ViewHolder implements ViewHolderFactory<ListItemSchedulesModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView time;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemSchedulesModel item, int position, FactoryAdapter<ListItemSchedulesModel> adapter) {
            key.setText(item.doct_name);
            // plan_type 1 shows register_time_play_1 and 2 shows register_time_play_2; any other
            // value, such as 0 or 3, falls to register_time_play_3.
            switch (Integer.valueOf(item.plan_type)) {
            case 1:
                time.setText(R.string.register_time_play_1);
                break;
            case 2:
                time.setText(R.string.register_time_play_2);
                break;
            default:
                time.setText(R.string.register_time_play_3);
                break;
            }
        }
    }

}
