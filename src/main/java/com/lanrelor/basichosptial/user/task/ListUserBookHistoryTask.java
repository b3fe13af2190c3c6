/*
 * Loads a user's reservation history page by page from "api.reservation.records.list".
 * requestIndex starts at the first page through requestInit and requestNext fetches the following
 * page. Each response's "list" array is parsed into ListItemRegisterBookHistoryModel objects and
 * handed to the target UserBookHistoryFragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserBookHistoryTask extends
        RequestCallBackAdapter<ArrayList<ListItemRegisterBookHistoryModel>> implements
        ListPagerRequestListener {
    /**
     * The page request keeps the paging position that requestInit, request and isEnd work with.
     */
    private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> appHttpPageRequest;

    public ListUserBookHistoryTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>>(
                activity, this);
        appHttpPageRequest.setApiName("api.reservation.records.list");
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
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean isEnd() {
        // Passes on the pager's isEnd(), so callers see true exactly when the pager reports
        // the end.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemRegisterBookHistoryModel> t) {
        // The target given to the constructor must be a UserBookHistoryFragment, since getTarget's
        // result is assigned to that type here.
        UserBookHistoryFragment fragment = getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterBookHistoryModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null rather than throwing when "list" is missing or not an array.
        JSONArray list = obj.optJSONArray("list");
        // A new list is made for each response, so every call to result gets only the items of
        // that one page.
        ArrayList<ListItemRegisterBookHistoryModel> datas = new ArrayList<ListItemRegisterBookHistoryModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterBookHistoryModel.class);
        return datas;
    }
}
