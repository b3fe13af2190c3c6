/*
 * Feeds a two-level TreeView with doctors as groups and their schedule entries as children. Groups
 * come from setItems and show doctor_name and doctor_title, with an arrow icon that changes when
 * the group opens. Children are not loaded up front: schedules maps a group position to its list,
 * and opening a group that has none posts OnUpdateDoctorEvents on the bus with that position and
 * the doctor name. addChild stores a list under a position and refreshes the tree, so groups and
 * children are linked only through positions.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.treeview.BaseTreeViewAdapter;
import com.pelvofen.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;

/**
 * 医生挂号
 * 
 */
public class ListItemRegisterDoctorAdapter extends BaseTreeViewAdapter {

    /**
     * Group data; while it is null the tree reports no groups.
     */
    private ArrayList<ListItemRegisterDoctor> items;
    /**
     * Schedule lists keyed by group position; only addChild writes here and nothing in this class
     * clears it, so stored lists stay when setItems swaps the groups.
     */
    private SparseArray<ArrayList<ListItemDoctorSchedulingModel>> schedules;
    private LayoutInflater mInflater;

    public ListItemRegisterDoctorAdapter(TreeView treeView, Context context) {
        super(treeView);
        mInflater = LayoutInflater.from(context);
        schedules = new SparseArray<ArrayList<ListItemDoctorSchedulingModel>>();
    }

    public void setItems(ArrayList<ListItemRegisterDoctor> items) {
        this.items = items;
    }

    public void addChild(int groupPosition, ArrayList<ListItemDoctorSchedulingModel> child) {
        // Replaces any earlier list for this position; the refresh afterwards lets an open group
        // draw its new children.
        schedules.put(groupPosition, child);
        notifyDataSetChanged();
    }

    @Override
    public void onHeaderClick(int groupPosition, int nextState) {
        super.onHeaderClick(groupPosition, nextState);
        // Request the doctor's schedule when the group opens without loaded children
        if (nextState == 1 && getChildrenCount(groupPosition) == 0) {
            ListItemRegisterDoctor item = getGroup(groupPosition);
            // The position sent here is the same key addChild stores lists under, which ties the
            // loaded schedule to this group.
            BusProvider.getInstance().post(new Events.OnUpdateDoctorEvents(groupPosition, item.doctor_name));
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void updateHeader(View header, int groupPosition, int childPosition, int alpha) {
        // View.setAlpha exists only from Honeycomb on, so on older devices the header is left as
        // it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            header.setAlpha(alpha);
        }
    }

    @Override
    public ListItemDoctorSchedulingModel getChild(int groupPosition, int childPosition) {
        // Callers must keep childPosition below getChildrenCount, which is 0 when no list is
        // stored for the group.
        ArrayList<ListItemDoctorSchedulingModel> children = schedules.get(groupPosition, null);
        return children.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ChildViewHolder holder;
        // A recycled child view carries its holder in the tag; list_item_register_scheduling is
        // inflated only when no view is passed in.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_item_register_scheduling, parent, false);
            holder = new ChildViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        holder.init(getChild(groupPosition, childPosition));
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ListItemDoctorSchedulingModel> children = schedules.get(groupPosition, null);
        // A group with no stored list counts as empty, which is the case onHeaderClick checks
        // before posting a load request.
        return children == null ? 0 : children.size();
    }

    @Override
    public ListItemRegisterDoctor getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.list_item_key_value, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // isExpanded is passed through so the holder can pick the open or closed arrow icon.
        holder.init(getGroup(groupPosition), groupPosition, this, isExpanded);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ViewHolder {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        public void init(ListItemRegisterDoctor item, int groupPosition,
                ListItemRegisterDoctorAdapter listItemRegisterDoctorAdapter, boolean isOpen) {
            key.setText(item.doctor_name);
            value.setText(item.doctor_title);
            // The drawable goes at the right end of value, as the third argument: ico_list_item_1
            // for an open group, ico_list_item for a closed one.
            if (isOpen) {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.appContext().getResources()
                        .getDrawable(R.drawable.ico_list_item_1), null);
            } else {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.appContext().getResources()
                        .getDrawable(R.drawable.ico_list_item), null);
            }
        }
    }

    static class ChildViewHolder {
        @InjectView(R.id.register_list_type)
        TextView type;
        @InjectView(R.id.register_list_time)
        TextView time;
        @InjectView(R.id.register_list_time_desc)
        TextView desc;

        public ChildViewHolder(View view) {
            Views.inject(this, view);
        }

        public void init(ListItemDoctorSchedulingModel item) {
            // The clinic date goes into time, time_desc into desc and clinic_type into type.
            time.setText(item.clinic_date);
            desc.setText(item.time_desc);
            type.setText(item.clinic_type);
        }
    }
}
