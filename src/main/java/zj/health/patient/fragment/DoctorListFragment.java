/*
 * Lists one department's doctors. newInstance stores the department id in the arguments,
 * createLoader reads it into a DoctorListTask, and ListItemDoctorAdapter draws the loaded rows.
 */
package zj.health.patient.fragment;

import android.os.Bundle;

import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.task.DoctorListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The doctors of one department, with photo, position and skills.
 */
public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {

    /**
     * Bundle key under which newInstance stores the department id.
     */
    private static final String DEPART_ID = "depart_id";

    public static DoctorListFragment newInstance(long departId) {
        Bundle args = new Bundle();
        args.putLong(DEPART_ID, departId);
        DoctorListFragment f = new DoctorListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because the base class finds emptyView in onViewCreated, which runs first;
        // setEmptyText does nothing while that view is null.
        setEmptyText(R.string.doctor_no_data);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Needs the arguments from newInstance; a bundle without the key sends depart id 0.
        return new DoctorListTask(getActivity(), this).setParams(getArguments().getLong(DEPART_ID));
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }
}
