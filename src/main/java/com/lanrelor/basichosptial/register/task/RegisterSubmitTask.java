/*
 * Submits a booking to "api.reservation" as one request built from a RegisterInfoModel and hands
 * the reg_no and time from the reply to a RegisterSubmitActivity. setClass copies the model into
 * request parameters before requestIndex sends it. parse turns the reply into a two-element array
 * that result passes on unchanged.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 预约挂号提交
 */
public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpRequest;

    public RegisterSubmitTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpRequest.setApiName("api.reservation");
    }

    /**
     * Several keys take differently named model fields: clinic_date from admit_date, plan_type
     * from queue_no, dept_id from deprt_code and card_info from idcard; the rest match by name.
     */
    public RegisterSubmitTask setClass(RegisterInfoModel model) {
        appHttpRequest.add("clinic_date", model.admit_date);
        appHttpRequest.add("plan_type", model.queue_no);
        appHttpRequest.add("dept_id", model.deprt_code);
        appHttpRequest.add("doct_id", model.doctor_id);
        appHttpRequest.add("card_info", model.idcard);
        appHttpRequest.add("reg_no", model.reg_no);
        appHttpRequest.add("time", model.time);
        appHttpRequest.add("phone", model.phone);
        appHttpRequest.add("valid", model.valid);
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
        // Submission is a single request; requestNext and isEnd do nothing.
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
    public void result(String[] t) {
        RegisterSubmitActivity activity = getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public String[] parse(JSONObject obj) throws AppPaserException {
        // Index 0 is reg_no and index 1 is time. A missing key leaves an empty string in its slot,
        // so a reply with only reg_no gives [reg_no, ""].
        String[] infos = new String[2];
        infos[0] = obj.optString("reg_no");
        infos[1] = obj.optString("time");
        return infos;
    }
}
