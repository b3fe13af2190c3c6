/*
 * Shows the entries of one floor in a sticky-header list. onCreate binds the list and takes the
 * floor id and name from the launching intent, or from the saved bundle after recreation. It
 * titles the header with the name and starts a HospitalFloorTask for that id. onLoadFinish
 * receives the task's rows and puts them in a new FloorListAdapter. The static xmls table maps a
 * floor index to a string resource holding a JSON array, which parse turns into rows.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.util.Log;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.FloorListAdapter;
import com.lanrelor.basichosptial.floor.task.HospitalFloorTask;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class FloorListActivity extends BaseLoadingActivity<ArrayList<ListItemFloorModel>> {

	/**
	 * Both fields are package-visible so that FloorListActivity$$Icicle can write and read them
	 * directly.
	 */
	int id;
	String name;
    private FloorListAdapter adapter;
    private ArrayList<ListItemFloorModel> datas;
    /**
     * Index i holds the string resource floor_(i+1); parse reads entry xmls[id].
     */
    private static int[] xmls = new int[10];
    static {
        xmls[0] = R.string.floor_1;
        xmls[1] = R.string.floor_2;
        xmls[2] = R.string.floor_3;
        xmls[3] = R.string.floor_4;
        xmls[4] = R.string.floor_5;
        xmls[5] = R.string.floor_6;
        xmls[6] = R.string.floor_7;
        xmls[7] = R.string.floor_8;
        xmls[8] = R.string.floor_9;
        xmls[9] = R.string.floor_10;
    }
    @InjectView(R.id.list_view)
    StickyListHeadersListView listview;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_doctor);
        Views.inject(this);
        init(savedInstanceState);
		initData();
        Log.d("time", "onCreate" + System.currentTimeMillis());
	}

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("time", "onResume" + System.currentTimeMillis());
    }

    /**
     * On first start, id falls back to 0 when the intent has no "id" extra, and name to null when
     * it has no "name" extra. After recreation, both values come from the bundle instead of the
     * intent.
     */
    private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			id = getIntent().getIntExtra("id", 0);
			name = getIntent().getStringExtra("name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	private void initData() {
        datas = new ArrayList<ListItemFloorModel>();
        new HeaderView(this).setTitle(name);
        // The request uses the id set in init, so init has to run before initData. For example, id
        // 3 is sent as the string "3".
        new HospitalFloorTask(this, this, false).setClass(String.valueOf(id)).requestIndex();
	}

    /**
     * Builds the list from a bundled resource instead of a task result. Each element of the JSON
     * array must itself be an array, which becomes one ListItemFloorModel. On a JSONException the
     * trace is printed and the adapter is still set with whatever rows were added before the
     * failure.
     */
    private void parse() {
        if (id <= xmls.length) {
            String liststr = getString(xmls[id]);
            try {
                JSONArray list = new JSONArray(liststr);
                int len = list.length();
                for (int i = 0; i < len; i++) {
                    datas.add(new ListItemFloorModel(list.optJSONArray(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            adapter = new FloorListAdapter(this,datas);
            listview.setAdapter(adapter);
        }
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemFloorModel> t) {
        if (t.size() >= 1) {
            adapter = new FloorListAdapter(this,t);
            listview.setAdapter(adapter);
        }
    }
}
