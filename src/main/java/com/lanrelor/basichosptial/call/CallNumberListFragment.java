/*
 * Shows a paged list of current queue numbers for the queue kind stored in the fragment's
 * arguments. The PagedItemFragment base drives loading through the ListCallNumberTask built in
 * createLoader, and the task posts its results back through onLoadFinish. createListData and
 * createAdapter give the base class the backing list and the row adapter. The fragment must be
 * built with newInstance so that onCreate finds the "type" argument.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.call.task.ListCallNumberTask;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The service groups' current queue numbers for one tab (queue kind = tab position).
 */
public class CallNumberListFragment extends PagedItemFragment<ListItemCallNumberModel> {

    /**
     * Queue kind, which is the tab position; it is sent to the server as its decimal string.
     */
    int type;

    public static CallNumberListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CallNumberListFragment f = new CallNumberListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null unless newInstance or setArguments supplied a Bundle, and then this
        // line throws.
        type = getArguments().getInt("type");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.call_number_no_data);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // This fragment is passed in as the task's target, and the task's result casts it back to
        // CallNumberListFragment.
        return new ListCallNumberTask(getActivity(), this).setClass(String.valueOf(type));
    }

    @Override
    protected List<ListItemCallNumberModel> createListData() {
        return new ArrayList<ListItemCallNumberModel>();
    }

    @Override
    protected FactoryAdapter<ListItemCallNumberModel> createAdapter(List<ListItemCallNumberModel> items) {
        return new ListItemCallNumberAdapter(getActivity(), items);
    }
}
