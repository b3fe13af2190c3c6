/*
 * Lets the user search floor entries by keyword and shows the matches in a sticky-header list.
 * onCreate binds the views, titles the header and builds a CustomSearchView with this activity as
 * its listener. Each search call starts a HospitalSearchFloorTask for the keyword. onLoadFinish
 * then puts the returned rows into a new FloorSearchListAdapter.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.adapter.FloorSearchListAdapter;
import com.lanrelor.basichosptial.floor.task.HospitalSearchFloorTask;
import com.lanrelor.basichosptial.model.ListItemSearchFloorModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.ViewUtils;

public class FloorSearchListActivity extends BaseLoadingActivity<ArrayList<ListItemSearchFloorModel>> implements CustomSearchView.OnSearchListener {

    private FloorSearchListAdapter adapter;
	private CustomSearchView searchView;
	@InjectView(R.id.list_view)
    StickyListHeadersListView listview;
	@InjectView(R.id.search_lay)
    View searchLay;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_doctor);
        Views.inject(this);
		initData();
        Log.d("time", "onCreate" + System.currentTimeMillis());
	}

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("time", "onResume" + System.currentTimeMillis());
    }

    private void initData() {
        new HeaderView(this).setTitle(R.string.hospital_floor_search);
        // This screen uses the same layout as FloorListActivity. Here searchLay is passed to
        // ViewUtils.setGone with false before the search view is built.
        ViewUtils.setGone(searchLay, false);
        searchView = new CustomSearchView(this);
        searchView.setEmpty(R.string.hospital_floor_search_tip).setOnSearchListener(this).setHint(R.string.hospital_floor_search_tip);
	}

    @Override
    public void onLoadFinish(ArrayList<ListItemSearchFloorModel> t) {
        if (t.size() >= 1) {
            adapter = new FloorSearchListAdapter(this,t);
            listview.setAdapter(adapter);
        }
    }

	@Override
	public boolean verify(String keyword) {
		// Accepts every keyword, including an empty one; no check is made here.
		return true;
	}

	@Override
	public void search(String keyword) {
		// Each search starts a new task. onLoadFinish replaces the adapter only when at least one
		// row comes back, so a search with no hits leaves the previous results on screen.
		new HospitalSearchFloorTask(this, this).setClass(keyword).requestIndex();
	}
}
