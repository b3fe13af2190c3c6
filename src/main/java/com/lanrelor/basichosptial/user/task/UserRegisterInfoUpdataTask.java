/*
 * Queries api.patient.record with an ID card number and a patient name, and reduces the reply to a
 * two-element array of is_register and ret_info. result shows ret_info as a toast and then passes
 * the whole array to the target UserRegisterInfoUpdataActivity through onLoadFinish, so the target
 * must be that activity type.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterInfoUpdataActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.Toaster;

public class UserRegisterInfoUpdataTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> appHttpRequest;

    public UserRegisterInfoUpdataTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpRequest.setApiName("api.patient.record");
    }

    /**
     * Sends idcard under card_info and patient_name under user_name; returns this for chaining.
     */
    public UserRegisterInfoUpdataTask setClass(String idcard, String patient_name) {
        appHttpRequest.add("card_info", idcard);
        appHttpRequest.add("user_name", patient_name);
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
        // Index 1 is ret_info, following the order built in parse.
        Toaster.show(AppContext.getAppContext(), t[1]);
        // getTarget must be a UserRegisterInfoUpdataActivity or this throws
        // ClassCastException.
        UserRegisterInfoUpdataActivity activity = getTarget();
        activity.onLoadFinish(t);
    }

    // 解析数据
    @Override
    public String[] parse(JSONObject result) throws AppPaserException {
        // Index 0 holds is_register and index 1 ret_info; result reads by position, so this order
        // must not change.
        String[] infos = {result.optString("is_register"),
                result.optString("ret_info")
        };
        return infos;
    }
}
