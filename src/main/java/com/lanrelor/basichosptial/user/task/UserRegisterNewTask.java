/*
 * Submits a patient's profile to api.update.patient.info and reports the server's message back.
 * setClass loads nine fields into the request, requestIndex sends it, and parse reduces the reply
 * to ret_info and patient_id. result uses only the first element: it toasts ret_info and passes
 * the same string to the target UserRegisterNewActivity's onLoadFinish, so patient_id is parsed
 * but not forwarded.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterNewActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.Toaster;

//注册就诊人
public class UserRegisterNewTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> appHttpRequest;

    public UserRegisterNewTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpRequest.setApiName("api.update.patient.info");
    }

    /**
     * Each argument maps to one request key; idcard goes under id_card and every other argument
     * under its own name. Returns this so it can be chained before requestIndex.
     */
    public UserRegisterNewTask setClass(String idcard, String patient_name, String family_address, String patient_company,
                                        String family_phone, String mobile_phone, String patient_job, String patient_marriage,
                                        String patient_nation) {
        appHttpRequest.add("id_card", idcard);
        appHttpRequest.add("patient_name", patient_name);
        appHttpRequest.add("family_address", family_address);
        appHttpRequest.add("patient_company", patient_company);
        appHttpRequest.add("family_phone", family_phone);
        appHttpRequest.add("mobile_phone", mobile_phone);
        appHttpRequest.add("patient_job", patient_job);
        appHttpRequest.add("patient_marriage", patient_marriage);
        appHttpRequest.add("patient_nation", patient_nation);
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
        // 请求数据
        appHttpRequest.request();
    }

    /**
     * A single request covers the whole job, so requestNext does nothing.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean isEnd() {
        return false;
    }

    // 请求成功结果
    @Override
    public void result(String[] t) {
        // t[0] is ret_info from parse; it is shown as a toast and also handed to the activity.
        Toaster.show(AppContext.getAppContext(), t[0]);
        // getTarget must be a UserRegisterNewActivity or this throws ClassCastException.
        UserRegisterNewActivity activity = getTarget();
        activity.onLoadFinish(t[0]);
    }

    // 解析数据
    @Override
    public String[] parse(JSONObject result) throws AppPaserException {
        // optString gives an empty string for a missing key, so both slots always exist even when
        // the reply lacks them.
        String[] infos = {
                result.optString("ret_info"),
                result.optString("patient_id")
        };
        return infos;
    }
}
