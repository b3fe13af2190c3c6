/*
 * Connects the paged list UI to the exam report list API. The list calls requestIndex for page one
 * and requestNext for later pages, and both delegate to one AppHttpPageRequest that tracks the
 * page. Each reply's "list" array is parsed in the background into row models. result hands those
 * rows to the ReportJCFragment target. setClass must run before the first request so that
 * patient_id is sent.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * A patient's exam reports, paged.
 */
public class ListReportJCTask extends
        RequestCallBackAdapter<ArrayList<ListItemJCModel>> implements
        ListPagerRequestListener {
    /**
     * Holds the page counter and the params, and is shared by every request of this task.
     */
    private AppHttpPageRequest<ArrayList<ListItemJCModel>> appHttpPageRequest;

    public ListReportJCTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJCModel>>(activity, this);
        appHttpPageRequest.setApiName("api.cz.inspect.list");
    }

    /**
     * The patient id stays in the params for every later page.
     */
    public ListReportJCTask setClass(String patient_id) {
        appHttpPageRequest.add("patient_id", patient_id);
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
     * The target must be a ReportJCFragment, otherwise the cast throws.
     */
    @Override
    public void result(ArrayList<ListItemJCModel> t) {
        ((ReportJCFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJCModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray gives null, not an exception, when "list" is missing.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemJCModel> datas = new ArrayList<ListItemJCModel>();
        ParseUtil.parseList(datas, list, ListItemJCModel.class);
        return datas;
    }
}
