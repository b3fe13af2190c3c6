/*
 * Runs a department search by name and delivers the matches as flat rows to a search screen. The
 * constructor fixes the API to the department search. setClass adds the dept_name parameter, and
 * requestIndex sends the request. parse expands each building in the reply into one row per floor
 * entry, and result hands the list to the target activity.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.FloorSearchListActivity;
import com.lanrelor.basichosptial.model.ListItemSearchFloorModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 科室|病区
 */
public class HospitalSearchFloorTask
        extends RequestCallBackAdapter<ArrayList<ListItemSearchFloorModel>>
        implements ListPagerRequestListener {


    private AppHttpRequest<ArrayList<ListItemSearchFloorModel>> appHttpRequest;

    public HospitalSearchFloorTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<>(context, this);
        appHttpRequest.setApiName("api.faculty.search");

    }

    /**
     * Call before requestIndex so the search text is part of the request. Returns this so calls
     * can be chained.
     */
    public HospitalSearchFloorTask setClass(String data) {

        appHttpRequest.add("dept_name", data);

        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {


    }

    @Override
    public boolean isEnd() {
        return false;
    }

    @Override
    public void result(ArrayList<ListItemSearchFloorModel> result) {
        // This assumes the target is a FloorSearchListActivity; any other target throws
        // ClassCastException.
        FloorSearchListActivity activity = getTarget();
        activity.onLoadFinish(result);

    }

    @Override
    public ArrayList<ListItemSearchFloorModel> parse(JSONObject data)
            throws AppPaserException {

        ArrayList<ListItemSearchFloorModel> result = new ArrayList<>();
        ArrayList<ListItemSearchFloorModel> listData = new ArrayList<>();

        JSONArray array = data.optJSONArray("list");

        ParseUtil.parseList(listData, array, ListItemSearchFloorModel.class);

        // Each building gives one row per entry in its floorList. If buildings at index 0 and 1
        // have two and one entries, the rows get ids 0, 0 and 1. Each row takes its floor and name
        // from its own entry, not from the building.
        for (int i = 0; i < listData.size(); i++) {
            int count = listData.get(i).listData.size();
            for (int s = 0; s < count; s++) {
                ListItemSearchFloorModel itemFloorModel = new ListItemSearchFloorModel();
                // The id is the building's position in the reply, not an id from the server.
                itemFloorModel.id = i;
                itemFloorModel.build_name = listData.get(i).build_name;
                itemFloorModel.floor = listData.get(i).listData.get(s).floor_id;
                itemFloorModel.name = listData.get(i).listData.get(s).faculty_name;
                result.add(itemFloorModel);
            }
        }


        return result;
    }
}
