/*
 * Asks "api.regist.valid" to check a phone number, and the message behind getSuccess is shown on
 * success. The response carries no data the task uses.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void>
        implements ListPagerRequestListener {
    private AppHttpRequest<Void> appHttpRequest;

    public PhoneValidTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        appHttpRequest.setApiName("api.regist.valid");
    }

    /**
     * Adds the phone parameter; call it before requestIndex or the request is sent without it.
     */
    public PhoneValidTask setClass(String phone) {
        appHttpRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        // The string resource returned here is the only feedback of success, since result does
        // nothing.
        return R.string.user_sms_msg;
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
    public void result(Void t) {
    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }

}
