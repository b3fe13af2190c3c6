/*
 * Lists a department's outpatient schedules and opens the registration submit screen for the
 * tapped entry. onCreate injects the views first. init then takes the department code and name
 * from the launching intent on a first start, or from the saved bundle after the activity is
 * recreated. Only after that do the header title and the ListRegisterSchedulesTask request use
 * those values. show and dismiss hide and re-show the empty text around loading, and onLoadFinish
 * fills the sticky-header list. A tap copies fields from the chosen schedule into a new
 * RegisterInfoModel and passes it as the "model" extra.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesTask;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterOutpatientListActivity extends BaseLoadViewActivity<ArrayList<ListItemSchedulesModel>> implements AdapterView.OnItemClickListener {

    /**
     * These are the extra keys the launching intent has to carry for the title and the request.
     */
    private static final String DEPT_NAME = "dept_name";
    private static final String DEPT_CODE = "dept_code";
    private ListItemRegisterScheduleAdapter adapter;

    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;
    @InjectView(R.id.emptyview)
    TextView empty;

    /**
     * These fields are package-private so that RegisterOutpatientListActivity$$Icicle can read and
     * write them directly during save and restore.
     */
    RegisterInfoModel model;
    String dept_code;
    String dept_name;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        Views.inject(this);
        // This must come after Views.inject, since init uses empty and tree. It must also come
        // before the header and the task, which read dept_name and dept_code.
        init(savedInstanceState);
        new HeaderView(this).setTitle(dept_name);
        new ListRegisterSchedulesTask(this, this).setParams(dept_name, dept_code).requestIndex();
    }


    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            dept_code = getIntent().getStringExtra(DEPT_CODE);
            dept_name = getIntent().getStringExtra(DEPT_NAME);
        } else {
            // Restore goes through RegisterOutpatientListActivity$$Icicle, which fills model,
            // dept_code, dept_name and id from the bundle keys it saved.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        empty.setText(R.string.register_no_data_1);
        // The list uses this text view as its empty view whenever its adapter holds no items.
        tree.setEmptyView(empty);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    @Override
    public void show() {
        super.show();
        // The empty text is hidden while loading is shown, so it does not appear next to the
        // loading view.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // Once loading ends, the empty text is un-hidden so the list's empty-view handling can
        // show it if no schedules arrived.
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int loadResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemSchedulesModel> t) {
        // Each finished load builds a new adapter that replaces the old one, and the item listener
        // is attached only once data exists.
        adapter = new ListItemRegisterScheduleAdapter(this, t);
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // For example, a schedule with week "Mon" and plan_type "2" produces admit_range "Mon" and
        // queue_no "2" in the model below.
        ListItemSchedulesModel item = (ListItemSchedulesModel) tree.getItemAtPosition(position);
        RegisterInfoModel m = new RegisterInfoModel();
        m.admit_date = item.clinic_date;
        m.deprt_code = item.dept_id;
        m.dept_name = item.dept_name;
        m.doctor_name = item.doct_name;
        m.doctor_id = item.doct_id;
        m.queue_no = item.plan_type;
        m.admit_range = item.week;
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        // RegisterInfoModel is put as a Parcelable, the same way the Icicle helper saves it.
        intent.putExtra("model", m);
        startActivity(intent);
    }

}
