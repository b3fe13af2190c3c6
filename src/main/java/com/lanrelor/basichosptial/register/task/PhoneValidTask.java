/*
 * Sends one request carrying a phone number to one of two endpoints, chosen by the isRegister flag
 * at construction: "api.zsyy.regist.valid" when true, "api.reservation.phone.valid" otherwise.
 * setClass adds the phone before requestIndex fires the call. No data reaches the target, because
 * parse returns null and result ignores it.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    private AppHttpRequest<Void> appHttpRequest;

    public PhoneValidTask(Activity activity, Object target, boolean isRegister) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        if (isRegister) {
            appHttpRequest.setApiName("api.zsyy.regist.valid");
        } else {
            appHttpRequest.setApiName("api.reservation.phone.valid");
        }

    }

    /**
     * Adds the phone parameter and returns this for chaining.
     */
    public PhoneValidTask setClass(String phone) {
        appHttpRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        // Unlike the other tasks, which return 0, success reports the string resource
        // user_sms_msg.
        return R.string.user_sms_msg;
    }

    @Override
    public int getError() {
        return -1;
    }

    /**
     * A single, non-paged request; requestNext and isEnd do nothing.
     */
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
    public void result(Void t) {

    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }
}
