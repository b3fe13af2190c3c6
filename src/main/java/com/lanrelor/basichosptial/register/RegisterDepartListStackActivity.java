/*
 * Loads the department list itself, without a fragment. onCreate injects the views and starts a
 * ListRegisterDepartTask, whose result comes back through onLoadFinish. That callback builds the
 * adapter, connects the search box filter and installs the click handler. The base class switches
 * between the loading view and the list using the ids from loadResId and contentResId, and show
 * and dismiss toggle the empty-text view alongside it. A tapped row opens
 * RegisterOutpatientListActivity with the department id and type.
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
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.Analytics;
import zj.health.patient.uitls.ViewUtils;

public class RegisterDepartListStackActivity extends BaseLoadViewActivity<ArrayList<ListItemRegisterDepartModel>> implements AdapterView.OnItemClickListener {
    private CustomSearchView searchView;
    private ListItemRegisterDapartListAdapter adapter;
    @InjectView(R.id.emptyview)
    TextView empty;
    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;
    /**
     * Written to the saved-state bundle through the Bundles helper under the Icicle key prefix.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_depart);
        // Injection must come before init, which dereferences empty and tree.
        Views.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.disease_detail_class_name);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.register_search_depart);
        // The task gets this activity as its listener, so results arrive in onLoadFinish.
        new ListRegisterDepartTask(this, this).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        empty.setText(R.string.register_no_data_2);
        // The list shows the no-data text only when its adapter is empty.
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
        // setGone gets true while loading is shown and false after dismiss, so the no-data text is
        // held back until loading ends.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onStartSession(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onEndSession(this);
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
    public void onLoadFinish(ArrayList<ListItemRegisterDepartModel> result) {
        adapter = new ListItemRegisterDapartListAdapter(this, result);
        // The filter is connected only here, so typing before the first result arrives filters
        // nothing; each later result replaces both the adapter and the filter.
        searchView.setFilter(adapter.getFilter());
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // The row is read through tree rather than the adapter, so the list view itself resolves
        // the position.
        ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) tree.getItemAtPosition(position);
        Intent intent = new Intent(this, RegisterOutpatientListActivity.class);
        // dept_id goes under dept_code and dept_type under dept_name; these are the keys the
        // target screen receives.
        intent.putExtra("dept_code", model.dept_id);
        intent.putExtra("dept_name", model.dept_type);
        startActivity(intent);
    }

}
