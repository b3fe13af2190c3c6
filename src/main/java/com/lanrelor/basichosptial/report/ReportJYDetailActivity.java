/*
 * Shows one lab test report: a fixed header of sample name, sample item and request time built
 * from the launch data, and below it the result rows that JYDetailTask loads. The identifiers come
 * from the intent on first start or from the saved bundle on recreation. onSaveInstanceState
 * stores them again. The base class picks the loading and content views through loadResId and
 * contentResId, and onLoadFinish binds the returned rows to listItem.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJYDetailActivity extends BaseLoadViewActivity<ArrayList<JYItemModel>>{

    @InjectView(R.id.report_report_jy_info)
    LinearListView infoItem;
    @InjectView(R.id.report_report_jy_list_item)
    LinearListView listItem;

    /**
     * Each field is null when the matching intent extra is absent; null values flow unchanged into
     * the header rows and the task.
     */
    String test_no;
    String specimen;
    String notes_for_spcm;
    String lab_no;
    String requested_date_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        // Runs first because both initinfo and the task read these fields.
        init(savedInstanceState);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.report_jyd_list);
        // Has to follow Views.inject, because initinfo sets an adapter on infoItem, which is null
        // before injection.
        initinfo();
        // The arguments go in the order lab_no, test_no, specimen, notes_for_spcm,
        // requested_date_time, which is not the order the fields are declared in.
        new JYDetailTask(this, this).
                setClass(lab_no, test_no,specimen,notes_for_spcm,requested_date_time)
                .requestIndex();
    }
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent i = getIntent();
            this.test_no = i.getStringExtra("test_no");
            this.specimen = i.getStringExtra("specimen");
            this.notes_for_spcm = i.getStringExtra("notes_for_spcm");
            this.lab_no = i.getStringExtra("lab_no");
            this.requested_date_time = i.getStringExtra("requested_date_time");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }
    /**
     * Builds three header rows in fixed order: sample name from specimen, sample item from
     * notes_for_spcm, and request time from requested_date_time. They come only from launch or
     * saved data, not from the task.
     */
    private void initinfo() {
        ArrayList<KeyValueModel> infos = new ArrayList<KeyValueModel>();
        KeyValueModel item = new KeyValueModel();
        // The key is set from a string resource id, while the value is the raw field string.
        item.key(R.string.report_jy_samplename);
        item.value = specimen;
        infos.add(item);
        KeyValueModel item1 = new KeyValueModel();
        item1.key(R.string.report_jy_sampleitem);
        item1.value = notes_for_spcm;
        infos.add(item1);
        KeyValueModel item2 = new KeyValueModel();
        item2.key(R.string.report_jy_time);
        item2.value = requested_date_time;
        infos.add(item2);
        infoItem.setAdapter(new DetailKeyValueAdapter(this,infos));
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.report_jy_content;
    }

    @Override
    public void onLoadFinish(ArrayList<JYItemModel> t) {
        // The task's rows go to listItem; the header rows in infoItem stay as they are.
        listItem.setAdapter(new ListJYItemAdapter(this, t));
    }
}
