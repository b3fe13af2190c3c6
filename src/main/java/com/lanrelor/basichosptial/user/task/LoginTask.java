/*
 * Logs a user in through "api.zsyy.login" with the login name and an encrypted password. Parsing
 * the response stores the session id and marks the app as logged in in AppContext before building
 * a UserModel from the "user" object. The model is then passed to the target's onLoadFinish when
 * the target is a LoginActivity or a HomeActivity.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class LoginTask extends RequestCallBackAdapter<UserModel>
        implements ListPagerRequestListener {
    private AppHttpRequest<UserModel> appHttpRequest;

    public LoginTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<UserModel>(activity, this);
        appHttpRequest.setApiName("api.zsyy.login");
    }

    /**
     * The plain password is encrypted with AesUtils.encryptPass before it is added, so the request
     * never carries it as entered.
     */
    public LoginTask setClass(String name, String pass) {
        appHttpRequest.add("login_name", name);
        appHttpRequest.add("password", AesUtils.encryptPass(pass.toString()));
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
    public void result(UserModel t) {
        // The two type checks are separate; a target that is neither LoginActivity nor
        // HomeActivity gets no callback.
        if (mTarget instanceof LoginActivity) {
            LoginActivity activity = getTarget();
            activity.onLoadFinish(t);
        }
        if (mTarget instanceof HomeActivity) {
            HomeActivity activity = getTarget();
            activity.onLoadFinish(t);
        }
    }

    @Override
    public UserModel parse(JSONObject obj) throws AppPaserException {
        // The global login state changes here, during parsing, before result runs; a missing
        // session_id is stored as an empty string because optString defaults to "".
        AppContext.session = obj.optString("session_id");
        AppContext.isLogin = true;
        // A missing or non-object "user" makes optJSONObject return null, and that null is passed
        // to UserModel.
        JSONObject user = obj.optJSONObject("user");
        return new UserModel(user);
    }

}
