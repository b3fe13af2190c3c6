/*
 * Lists a patient's exam reports page by page and opens the detail screen for a tapped one. The
 * patient id comes from the arguments set by newInstance and is given to ListReportJCTask in
 * createLoader. It is also passed on in the detail intent, together with the tapped row's exam
 * number, class and subclass.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * A patient's exam (JC) reports; a tap opens the report's detail.
 */
public class ReportJCFragment extends PagedItemFragment<ListItemJCModel> {

    /**
     * Patient id taken from the arguments. It becomes the patient_id request parameter and the
     * detail intent's patientId extra.
     */
    String patientId;

    public static ReportJCFragment newInstance(String patientId) {
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        ReportJCFragment f = new ReportJCFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientId = getArguments().getString("patientId");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.report_no_data);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // This fragment is the task's target; the task's result casts it back to ReportJCFragment.
        return new ListReportJCTask(getActivity(), this).setClass(patientId);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The detail screen is started only when isUsable returns true; otherwise the tap does
        // nothing beyond the base class handling.
        if (isUsable()) {
            // getItemAtPosition goes through the ListView's adapter, so header rows count toward
            // the position.
            ListItemJCModel model = (ListItemJCModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJCDetailActivity.class);
            // Extras are matched by key name, so renaming any of these keys breaks the receiving
            // activity's lookup.
            intent.putExtra("exam_no", model.exam_no);
            intent.putExtra("exam_class", model.exam_class);
            intent.putExtra("exam_sub_class", model.exam_sub_class);
            intent.putExtra("patientId", patientId);
            startActivity(intent);
        }
    }

    @Override
    protected List<ListItemJCModel> createListData() {
        return new ArrayList<ListItemJCModel>();
    }

    @Override
    protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> items) {
        return new ListItemReportJCAdapter(getActivity(), items);
    }
}
