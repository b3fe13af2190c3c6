/*
 * Sends a cancel request for one registration to the "api.reservation.cancel" endpoint while a
 * loading dialog is shown. setClass adds the reg_id before requestIndex fires the request. When
 * the request finishes, result closes the hosting activity with result code 1002.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class CancelRegisterTask extends RequestCallBackAdapter<Integer>
        implements ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpRequest;
    private Dialog loading;

    public CancelRegisterTask(Activity activity, Object target) {
        super(activity, target);
        // The dialog is made once here and reused for every request this task sends.
        loading = DialogHelper.loadingDialog(activity);
        appHttpRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpRequest.setApiName("api.reservation.cancel");
    }

    /**
     * Must be called before requestIndex, because the request carries only the parameters added up
     * to that point.
     */
    public CancelRegisterTask setClass(long regId) {
        appHttpRequest.add("reg_id", regId);
        return this;
    }

    @Override
    public void beforeRequest() {
        // The isShowing checks make repeated beforeRequest or finishRequest calls harmless.
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void finishRequest(Message msg) {
        if (loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public int getSuccess() {
        return -1;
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
     * The returned value is ignored; the hosting activity always receives result code 1002 with an
     * empty Intent and then finishes.
     */
    @Override
    public void result(Integer t) {
        Intent intent = new Intent();
        mActivity.setResult(1002, intent);
        mActivity.finish();
    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException {
        return 1;
    }

}
