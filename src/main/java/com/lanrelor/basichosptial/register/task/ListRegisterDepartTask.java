/*
 * Loads the department list from the "api.department.list" endpoint through a paged request and
 * hands the flattened rows to whichever screen created the task. The constructor registers this
 * object as the pager's callback, so the pager later calls parse with the response JSON and result
 * with what parse returned. Paging calls from the list UI pass straight through to the pager.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartItemModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.DepartListFragment;
import com.lanrelor.basichosptial.register.RegisterDepartListStackActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 挂号科室列表
 */
public class ListRegisterDepartTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public ListRegisterDepartTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("api.department.list");
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    /**
     * The first load goes through the pager's requestMax and later pages through request; isEnd
     * reports the pager's own flag.
     */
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
    public void result(ArrayList<ListItemRegisterDepartModel> t) {
        // The target is DepartListFragment or a RegisterDepartListStackActivity; any other target
        // throws ClassCastException here.
        if (getTarget() instanceof DepartListFragment) {
            ((DepartListFragment) getTarget()).onLoadFinish(t);
            return;
        }
        // Reached only when the target is not a DepartListFragment; the generic getTarget then
        // assigns it as the stack activity.
        RegisterDepartListStackActivity activity = getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);

        // Flattens the groups: each entry's listData becomes one row per department, and the outer
        // group objects are not kept. row.id holds the index i of the group the department came
        // from, so groups with 3 and 2 departments give five rows with ids 0, 0, 0, 1, 1.
        ArrayList<ListItemRegisterDepartModel> listShowDatas = new ArrayList<ListItemRegisterDepartModel>();
        for (int i = 0; i < datas.size(); i++) {
            ArrayList<ListItemRegisterDepartItemModel> departs = datas.get(i).listData;
            for (int j = 0; j < departs.size(); j++) {
                ListItemRegisterDepartModel row = new ListItemRegisterDepartModel(departs.get(j).dept_id, departs.get(j).dept_name, departs.get(j).dept_type);
                row.id = i;
                listShowDatas.add(row);
            }

        }
        return listShowDatas;
    }
}
