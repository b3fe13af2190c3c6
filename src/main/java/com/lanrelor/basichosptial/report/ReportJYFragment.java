/*
 * Lists a patient's lab reports page by page and opens the result items of a tapped one. The
 * patient id from the arguments set by newInstance feeds ListReportJYTask. A tap passes the row's
 * test number, specimen, specimen notes, lab number and request time to ReportJYDetailActivity.
 * Unlike the exam list, this intent carries no patient id.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * A patient's lab (JY) reports; a tap opens the report's result items.
 */
public class ReportJYFragment extends PagedItemFragment<ListItemJYModel> {

    /**
     * Patient id taken from the arguments; it becomes the patient_id request parameter of the list
     * task.
     */
    String patientId;

    public static ReportJYFragment newInstance(String patientId) {
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        ReportJYFragment f = new ReportJYFragment();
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
        // This fragment is the task's target; the task's result casts it back to ReportJYFragment.
        return new ListReportJYTask(getActivity(), this).setClass(patientId);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Nothing starts when isUsable returns false.
        if (isUsable()) {
            // The position counts any header rows, because the row is read through the ListView's
            // adapter.
            ListItemJYModel model = (ListItemJYModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJYDetailActivity.class);
            // These five extra keys match, by name, the five parameters that JYDetailTask.setClass
            // sends to the lab details API.
            intent.putExtra("test_no", model.test_no);
            intent.putExtra("specimen", model.specimen);
            intent.putExtra("notes_for_spcm", model.notes_for_spcm);
            intent.putExtra("lab_no", model.lab_no);
            intent.putExtra("requested_date_time", model.requested_date_time);
            startActivity(intent);
        }
    }

    @Override
    protected List<ListItemJYModel> createListData() {
        return new ArrayList<ListItemJYModel>();
    }

    @Override
    protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> items) {
        return new ListItemReportJYAdapter(getActivity(), items);
    }
}
