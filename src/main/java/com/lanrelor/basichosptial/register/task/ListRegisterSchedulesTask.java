/*
 * Loads a department's schedule from "api.department.schedul.list" with a paged request and passes
 * the flattened entries to a RegisterOutpatientListActivity. setParams supplies dept_id before a
 * request. The pager calls parse on each response and then result with its list, which goes
 * straight to the activity.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 科室班表列表
 */
public class ListRegisterSchedulesTask extends RequestCallBackAdapter<ArrayList<ListItemSchedulesModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemSchedulesModel>> appHttpPageRequest;

    public ListRegisterSchedulesTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSchedulesModel>>(activity, this);
        appHttpPageRequest.setApiName("api.department.schedul.list");
    }

    /**
     * Adds dept_id to the request parameters and returns this for chaining.
     */
    public ListRegisterSchedulesTask setParams(String dept_name, String dept_id) {
        appHttpPageRequest.add("dept_id", dept_id);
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
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean isEnd() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemSchedulesModel> t) {
        // getTarget is assigned to the activity type, so the target has to be a
        // RegisterOutpatientListActivity.
        RegisterOutpatientListActivity activity = getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemSchedulesModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemSchedulesModel> datas = new ArrayList<ListItemSchedulesModel>();
        // Each outer entry carries a schedu_list array, and every item in it becomes one model
        // built from its JSON object, tagged with the outer index i. Two entries holding 2 and 1
        // schedules give three models with ids 0, 0, 1.
        int size = list.length();
        for (int i = 0; i < size; i++) {
            JSONArray schedules = list.optJSONObject(i).optJSONArray("schedu_list");
            int count = schedules.length();
            for (int j = 0; j < count; j++) {
                JSONObject schedule = schedules.optJSONObject(j);
                ListItemSchedulesModel m = new ListItemSchedulesModel(schedule);
                m.id = i;
                datas.add(m);
            }
        }
        return datas;
    }
}
