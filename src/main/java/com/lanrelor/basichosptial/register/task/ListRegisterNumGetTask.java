/*
 * Fetches the bookable number list from "api.signal.source.list" for a date, plan type,
 * department, card, user and doctor, and delivers it to a RegisterSubmitActivity. parse runs on
 * the response first and stores is_register in a field, and result then reads that field. The two
 * calls therefore share state and must come in that order for one response. Callers set parameters
 * with setParams before requesting.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterSubmitNumModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 预约号列表
 */
public class ListRegisterNumGetTask extends RequestCallBackAdapter<ArrayList<RegisterSubmitNumModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<RegisterSubmitNumModel>> appHttpPageRequest;
    /**
     * Set by parse from the response and read by result; an absent key yields an empty string from
     * optString.
     */
    private String is_register;

    public ListRegisterNumGetTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<RegisterSubmitNumModel>>(activity, this);
        appHttpPageRequest.setApiName("api.signal.source.list");
    }

    /**
     * Adds all six values to the pager's request parameters and returns this so the call can be
     * chained before requestIndex.
     */
    public ListRegisterNumGetTask setParams(String clinic_date, String plan_type, String dept_id, String card_info, String user_name, String doct_id) {
        appHttpPageRequest.add("clinic_date", clinic_date);
        appHttpPageRequest.add("plan_type", plan_type);
        appHttpPageRequest.add("dept_id", dept_id);
        appHttpPageRequest.add("card_info", card_info);
        appHttpPageRequest.add("user_name", user_name);
        appHttpPageRequest.add("doct_id", doct_id);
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
    public void result(ArrayList<RegisterSubmitNumModel> t) {
        // The target must be a RegisterSubmitActivity, or this throws.
        RegisterSubmitActivity activity = getTarget();
        // For is_register "0" the dialog is shown and the parsed list is dropped; any other value,
        // including "" when the key is missing, delivers the list.
        if ("0".equals(is_register)) {
            activity.showRegisterDialog();
        } else {
            activity.onLoadNumFinish(t);
        }
    }

    @Override
    public ArrayList<RegisterSubmitNumModel> parse(JSONObject obj) throws AppPaserException {
        is_register = obj.optString("is_register");
        JSONArray list = obj.optJSONArray("list");
        ArrayList<RegisterSubmitNumModel> datas = new ArrayList<RegisterSubmitNumModel>();
        ParseUtil.parseList(datas, list, RegisterSubmitNumModel.class);
        return datas;
    }
}
