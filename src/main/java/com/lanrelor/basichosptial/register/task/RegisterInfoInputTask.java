/*
 * Posts a patient's user name and card info to "api.patient.record" in a single request and
 * returns the record_id from the response to a RegisterInfoInputActivity. setClass adds both
 * parameters before requestIndex sends the call. requestNext and isEnd do nothing because there is
 * only one request.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.RegisterInfoInputActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 提交就诊人信息，获取病历号
 */
public class RegisterInfoInputTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public RegisterInfoInputTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.patient.record");
    }

    public RegisterInfoInputTask setClass(String userName, String card_info) {
        appHttpRequest.add("user_name", userName);
        appHttpRequest.add("card_info", card_info);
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
    public void result(String t) {
        // The target has to be a RegisterInfoInputActivity for this assignment to hold.
        RegisterInfoInputActivity activity = getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // optString yields an empty string when record_id is missing, so result always receives a
        // non-null string.
        return obj.optString("record_id");
    }
}
