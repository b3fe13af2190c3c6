/*
 * Sends a phone number to the "api.zsyy.forgot.password" endpoint. No data is read from the
 * response; the outcome is shown through the string resource returned by getSuccess.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassTask extends RequestCallBackAdapter<ArticleDetailModel>
        implements ListPagerRequestListener {
    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public ForgetPassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpRequest.setApiName("api.zsyy.forgot.password");
    }

    /**
     * Adds the phone parameter, which must happen before requestIndex sends the request.
     */
    public ForgetPassTask setClass(String phone) {
        appHttpRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        // Returns a string resource id rather than a status flag, while getError returns -1.
        return R.string.user_chane_pass_success;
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
     * Nothing is done with the result, so the calling screen gets no callback from this task.
     */
    @Override
    public void result(ArticleDetailModel t) {
    }

    @Override
    public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
        return null;
    }

}
