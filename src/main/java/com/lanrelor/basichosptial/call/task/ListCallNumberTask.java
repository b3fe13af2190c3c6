/*
 * Connects the paged list UI to the queue list API. The list calls requestIndex for the first page
 * and requestNext for later ones, and both delegate to one AppHttpPageRequest that keeps the page
 * counter. Each reply is parsed in the background from its "list" array into row models. result
 * then hands those rows to the CallNumberListFragment target. setClass must run before the first
 * request so that the type parameter is already in the params.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.basichosptial.call.CallNumberListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * The current queue numbers of one queue kind, paged.
 */
public class ListCallNumberTask extends
        RequestCallBackAdapter<ArrayList<ListItemCallNumberModel>> implements
        ListPagerRequestListener {
    /**
     * Holds the page counter and the parameters, and every request made by this task reuses it.
     */
    private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> appHttpPageRequest;

    public ListCallNumberTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallNumberModel>>(activity, this);
        appHttpPageRequest.setApiName("api.cz.queue.list");
    }

    /**
     * Adds the queue kind to the shared params; a second call replaces the earlier value.
     */
    public ListCallNumberTask setClass(String type) {
        appHttpPageRequest.add("type", type);
        return this;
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
        return appHttpPageRequest.isEnd();
    }

    /**
     * The target must be a CallNumberListFragment, otherwise the cast throws ClassCastException.
     */
    @Override
    public void result(ArrayList<ListItemCallNumberModel> t) {
        ((CallNumberListFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemCallNumberModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null instead of throwing when the reply has no "list" key.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemCallNumberModel> datas = new ArrayList<ListItemCallNumberModel>();
        ParseUtil.parseList(datas, list, ListItemCallNumberModel.class);
        return datas;
    }
}
