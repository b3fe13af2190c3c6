/*
 * Shows a card number field and a submit button. Submitting starts ReportListActivity with this
 * page's type and the text that was entered.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanrelor.zj.hz.patient.R;

/**
 * One report search page: the patient's treatment card number opens the report list of this
 * page's type (0 exam, 1 lab).
 */
public class ReportSearchFragment extends Fragment {

    public static ReportSearchFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ReportSearchFragment f = new ReportSearchFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_report_search, container, false);
        final EditText patientId = (EditText) v.findViewById(R.id.report_search_patient_id);
        // The type is read from the arguments at click time, not cached, so the fragment must have
        // been built with newInstance.
        v.findViewById(R.id.report_search_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), ReportListActivity.class);
                i.putExtra("type", getArguments().getInt("type"));
                // The text is trimmed but not checked, so an empty entry still opens the list with
                // an empty patientId.
                i.putExtra("patientId", patientId.getText().toString().trim());
                startActivity(i);
            }
        });
        return v;
    }
}
