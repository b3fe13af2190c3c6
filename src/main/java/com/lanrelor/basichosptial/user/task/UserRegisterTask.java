/*
 * Registers an account through api.zsyy.user.regist with a phone number, a password run through
 * AesUtils.encryptPass and a valid field. It then broadcasts a RegisterSuccessEvent on the bus.
 * The response body is not used: parse returns an empty string and result ignores its argument.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

// 注册
public class UserRegisterTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public UserRegisterTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.zsyy.user.regist");

    }

    /**
     * name is sent as phone. pass must not be null, because toString is called on it before
     * encryption.
     */
    public UserRegisterTask setParams(String name, String pass, String valid) {
        appHttpRequest.add("phone", name);
        appHttpRequest.add("password", AesUtils.encryptPass(pass.toString()));
        appHttpRequest.add("valid", valid);
        return this;
    }

    @Override
    public int getSuccess() {
        // Success message comes from a string resource, where the record tasks return 0.
        return R.string.user_sign_success;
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
    public void result(String t) {
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    // 解析数据
    @Override
    public String parse(JSONObject result) throws AppPaserException {
        // Any reply body parses to an empty string.
        return "";
    }
}
