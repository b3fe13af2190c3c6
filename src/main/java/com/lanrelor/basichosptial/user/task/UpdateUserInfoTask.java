/*
 * Sends the api.zsyy.info.modify request with the fields set through setClass, then posts a
 * RegisterSuccessEvent on the bus in result. The response body plays no part: parse returns 1 for
 * any reply, and the success message comes from a string resource rather than the server.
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

// 修改用户信息
public class UpdateUserInfoTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {

    private AppHttpRequest<Integer> appHttpRequest;

    public UpdateUserInfoTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpRequest.setApiName("api.zsyy.info.modify");

    }

    /**
     * Adds the four form fields to the request and returns this, so it can be chained before
     * requestIndex. Note that the patient_id argument is sent under the key treate_card.
     */
    public UpdateUserInfoTask setClass(String name, String patient_id,
                                       String id_card, String sex) {
        appHttpRequest.add("name", name);
        appHttpRequest.add("treate_card", patient_id);
        appHttpRequest.add("id_card", id_card);
        appHttpRequest.add("sex", sex);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.update_success;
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
     * Only one page exists, so requestNext does nothing and isEnd stays false.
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
    public void result(Integer t) {
        // The argument is ignored; listeners learn of success only through the posted event.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    // 解析数据
    @Override
    public Integer parse(JSONObject result) throws AppPaserException {
        // Every reply parses to 1 whatever its body holds.
        return 1;
    }
}
