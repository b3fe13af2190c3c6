/*
 * One fragment serves both levels of the department tree. Its class_fid argument picks which
 * loader is built. Tapping any row posts a DepartEvent with that row's id and name on the event
 * bus, whichever level is showing.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.task.DepartFristClassListTask;
import zj.health.patient.task.DepartSecondClassListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The first-level department classes, or the departments of one class; a tap posts a DepartEvent.
 */
public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {

    /**
     * Bundle key under which newInstance stores the parent class id.
     */
    private static final String CLASS_FID = "class_fid";

    /**
     * classFid 0 lists the first-level classes, any other id that class's departments.
     */
    public static DepartClassFragment newInstance(long classFid) {
        Bundle args = new Bundle();
        args.putLong(CLASS_FID, classFid);
        DepartClassFragment f = new DepartClassFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // getArguments must be set, so the fragment has to come from newInstance; a bundle without
        // the key reads 0 and lists the first-level classes.
        long classFid = getArguments().getLong(CLASS_FID);
        if (classFid == 0) {
            return new DepartFristClassListTask(getActivity(), this);
        }
        // The parent class id goes to the second-level task; for example, classFid 5 loads the
        // departments of class 5.
        return new DepartSecondClassListTask(getActivity(), this).setParams(classFid);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (isUsable()) {
            // The position maps straight to the item because the wrapping adapter has no headers.
            ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new DepartEvent(model.id, model.name));
        }
    }

    @Override
    protected List<ListItemDepartModel> createListData() {
        return new ArrayList<ListItemDepartModel>();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected FactoryAdapter<ListItemDepartModel> createAdapter(List<ListItemDepartModel> items) {
        // Raw casts bypass the generic check so StringFactroyAdapter can be used for these models.
        return (FactoryAdapter) new StringFactroyAdapter(getActivity(), (List) items);
    }
}
