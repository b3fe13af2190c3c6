/*
 * Shows the department list in a paged list fragment: createLoader supplies a
 * ListRegisterDepartTask that fills the list, and createAdapter wraps the items in a filterable
 * adapter. When a search view has been handed in, createAdapter also hooks the search view's
 * filter to that adapter. Clicking a row posts a RegisterDepartEvent on the shared bus for
 * whichever component is registered to open the next screen.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepartListFragment extends ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {

    /**
     * Optional; set by the hosting activity through setSearchView and read only when createAdapter
     * runs.
     */
    private CustomSearchView searchView;

    public static DepartListFragment newInstance() {
        return new DepartListFragment();
    }
    /**
     * Must be called before the adapter is created, otherwise the search box never gets this
     * list's filter.
     */
    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }
    @Override
    protected List<ListItemRegisterDepartModel> createListData() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }


    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListRegisterDepartTask(getActivity(), this);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }


    @Override
    protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(List<ListItemRegisterDepartModel> items) {
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(getActivity(), items);
        // A null search view is allowed; the list then has no text filter.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // When isUsable() is false the click only reaches the superclass and no event is posted.
        if (isUsable()) {
            // getItemAtPosition goes through the ListView's own adapter, so the position is
            // resolved the same way the list laid out its rows.
            ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) listView.getItemAtPosition(position);
            Events.RegisterDepartEvent departEvent = new Events.RegisterDepartEvent(model.dept_id,model.dept_type);
            BusProvider.getInstance().post(departEvent);
        }
    }
}
