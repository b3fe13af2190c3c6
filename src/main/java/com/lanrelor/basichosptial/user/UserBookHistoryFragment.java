/*
 * Shows the user's booking history as a paged list on top of PagedItemFragment. The fragment
 * supplies the base class with an empty item list, a ListUserBookHistoryTask as the page loader
 * and a ListItemBookHistoryAdapter over the items. Tapping a row posts that row's
 * ListItemRegisterBookHistoryModel on the shared event bus. The fragment does nothing with the tap
 * itself; bus subscribers act on it.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserBookHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel> {

    public static UserBookHistoryFragment newInstance() {
        return new UserBookHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<ListItemRegisterBookHistoryModel> createListData() {
        // Each call returns a new, empty list.
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task gets the hosting activity and this fragment.
        return new ListUserBookHistoryTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(List<ListItemRegisterBookHistoryModel> items) {
        return new ListItemBookHistoryAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The model is posted only when the base class's isUsable check passes.
        if (isUsable()) {
            ListItemRegisterBookHistoryModel model =
                    (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            // The model object itself is the event, so Otto delivers it to subscribers whose
            // @Subscribe method takes a ListItemRegisterBookHistoryModel.
            BusProvider.getInstance().post(model);
        }
    }
}
