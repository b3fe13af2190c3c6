/*
 * Shows the detail of one examination report as a key/value list. onCreate binds the list, reads
 * the exam identifiers from the launching intent or, after recreation, from the saved bundle, and
 * then starts a JCDetailTask with them. The base class uses loadResId and contentResId to pick the
 * loading and content views, and onLoadFinish fills the list with the returned rows.
 * onSaveInstanceState writes the identifiers back so a recreated activity repeats the same
 * request.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JCDetailTask;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {

    /**
     * Set by Views.inject in onCreate; it is null until that call has run.
     */
    @InjectView(R.id.list_view)
    ListView listview;
    /**
     * Each identifier is null when the launching intent lacks that extra, and it is passed on to
     * the task as is.
     */
    String exam_no;
    String exam_class;
    String exam_sub_class;
    String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.report_jcd_detail);
        // Must run before the task is built, because setClass reads these fields.
        init(savedInstanceState);
        // The arguments go in the order patientId, exam_no, exam_class, exam_sub_class, which is
        // not the order the fields are declared in.
        new JCDetailTask(this, this).setClass(patientId, exam_no, exam_class, exam_sub_class).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent i = getIntent();
            this.exam_no = i.getStringExtra("exam_no");
            this.exam_class = i.getStringExtra("exam_class");
            this.exam_sub_class = i.getStringExtra("exam_sub_class");
            this.patientId = i.getStringExtra("patientId");
        } else {
            // Overwrites all four identifiers with the values saved by onSaveInstanceState.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.listview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<KeyValueModel> t) {
        // Each finished load gets a new adapter, which replaces whatever the list showed before.
        listview.setAdapter(new DetailKeyValueAdapter(this, t));
    }
}
