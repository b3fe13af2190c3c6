/*
 * Loads floor and department rows from the server and hands them to a floor list screen as one
 * flat list. The isSearch flag passed to the constructor decides two things: which API is called,
 * and which parameter setClass adds. requestIndex sends the request through the AppHttpRequest
 * built in the constructor. parse turns each floor in the reply into one row per department.
 * result then passes those rows to the target when it is a FloorListActivity.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.FloorListActivity;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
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
public class HospitalFloorTask
        extends RequestCallBackAdapter<ArrayList<ListItemFloorModel>>
        implements ListPagerRequestListener {


    /**
     * Created once per task, with this task passed in as its listener, so the reply is handled by
     * this task's parse and result.
     */
    private AppHttpRequest<ArrayList<ListItemFloorModel>> appHttpRequest;
    /**
     * Fixed at construction; setClass reads it again, so the parameter it adds always matches the
     * API chosen here.
     */
    private boolean isSearch;

    public HospitalFloorTask(Activity context, Object target, boolean isSearch) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<>(context, this);
        this.isSearch = isSearch;

        if (isSearch) {
            appHttpRequest.setApiName("api.faculty.search");
        } else {
            appHttpRequest.setApiName("api.floor.list");
        }

    }

    /**
     * Call before requestIndex so the parameter goes out with the request. In search mode the text
     * is sent as dept_name, otherwise as id. Returns this so calls can be chained.
     */
    public HospitalFloorTask setClass(String data) {

        if (isSearch) {
            appHttpRequest.add("dept_name", data);
        } else {

            appHttpRequest.add("id", data);
        }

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
    public void result(ArrayList<ListItemFloorModel> result) {
        // A target that is not a FloorListActivity gets nothing, and no error is raised.
        Activity activity = getTarget();
        if (activity instanceof FloorListActivity) {
            ((FloorListActivity) activity).onLoadFinish(result);
        }

    }

    @Override
    public ArrayList<ListItemFloorModel> parse(JSONObject data)
            throws AppPaserException {

        ArrayList<ListItemFloorModel> result = new ArrayList<>();
        ArrayList<ListItemFloorModel> listItemFloorModels = new ArrayList<>();

        JSONArray array = data.optJSONArray("list");

        ParseUtil.parseList(listItemFloorModels, array, ListItemFloorModel.class);

        // Each floor gives one row per entry in its listData. A floor with id 3, label "3F" and
        // two departments gives two rows, both with id 3 and floor "3F", each named after one
        // department in order. A floor with an empty list gives no row.
        for (int i = 0; i < listItemFloorModels.size(); i++) {
            int count = listItemFloorModels.get(i).listData.size();
            for (int s = 0; s < count; s++) {
                ListItemFloorModel itemFloorModel = new ListItemFloorModel();
                itemFloorModel.id = listItemFloorModels.get(i).id;
                itemFloorModel.floor = listItemFloorModels.get(i).floor;
                itemFloorModel.name = listItemFloorModels.get(i).listData.get(s).faculty_name;
                result.add(itemFloorModel);
            }
        }

        return result;
    }
}
