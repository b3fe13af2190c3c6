/*
 * Changes the password through "api.zsyy.change.password" and then logs the user out locally. On
 * success the stored password settings are cleared, the session in AppContext is dropped, and a
 * RegisterSuccessEvent is posted on the bus. UserRegisterNewActivity handles that event by opening
 * LoginActivity, but only while it is resumed.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UpdatePassTask extends RequestCallBackAdapter<Integer>
        implements ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpRequest;

    public UpdatePassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpRequest.setApiName("api.zsyy.change.password");
    }

    /**
     * Both the old and the new password pass through AesUtils.encryptPass before they are added.
     */
    public UpdatePassTask setClass(String old, String pass) {
        appHttpRequest.add("old_psw", AesUtils.encryptPass(old));
        appHttpRequest.add("new_psw", AesUtils.encryptPass(pass.toString()));
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_change_pass_success;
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

    /**
     * The order matters: stored credentials and the session are cleared before the event is
     * posted, so a subscriber that opens the login screen sees a logged-out state.
     */
    @Override
    public void result(Integer t) {
        AppConfig config = AppConfig.getInstance(mActivity);
        config.set("re_pass", "0");
        config.set("pass_word", "");
        AppContext.isLogin = false;
        AppContext.session = null;
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException {
        return 1;
    }

}
