/*
 * Fetches one reservation record by id from api.reservation.records and delivers its fields to a
 * UserRegisterDetailActivity target. parse both writes phone and order_id straight into that
 * activity and builds an eight-element string array, which result then hands to the activity's
 * onLoadFinish. Both methods cast the target, so the task must be built with that activity type as
 * its target.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

// 预约记录详细内容
public class UserBookHistoryDetailTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpRequest;

    public UserBookHistoryDetailTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<String[]>(context, this);
        appHttpRequest.setApiName("api.reservation.records");

    }

    /**
     * Adds the record id as the only request parameter and returns this for chaining.
     */
    public UserBookHistoryDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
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
        // getTarget must be a UserRegisterDetailActivity or this throws ClassCastException.
        UserRegisterDetailActivity activity = getTarget();
        activity.onLoadFinish(t);
    }

    // 解析数据
    @Override
    public String[] parse(JSONObject result) throws AppPaserException {
        // The target is also changed during parsing, not only in result, so the same cast rule
        // applies here.
        UserRegisterDetailActivity activity = getTarget();
        activity.setPhone(result.optString("phone"));
        activity.setOrderId(result.optString("order_id"));
        // Slots in order: department, doctor, clinic date and plan type joined by one space, reg
        // number, user name, card info, phone, time. With clinic_date "A" and plan_type "B", slot
        // 2 is "A B"; if both keys are missing, optString yields empty strings and the slot is "
        // ".
        String[] infos = {result.optString("dept_name"), result.optString("doct_name"),
                result.optString("clinic_date") + " " + result.optString("plan_type"),
                result.optString("reg_no"), result.optString("user_name"), result.optString("card_info"),
                result.optString("phone"), result.optString("time")
        };
        return infos;
    }
}
