/*
 * Connects the paged list UI to the lab report list API. The list calls requestIndex for page one
 * and requestNext for later pages, and both delegate to one AppHttpPageRequest that tracks the
 * page. Each reply's "list" array is parsed in the background into row models. result hands those
 * rows to the ReportJYFragment target. setClass must run before the first request so that
 * patient_id is sent.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * A patient's lab reports, paged.
 */
public class ListReportJYTask extends
        RequestCallBackAdapter<ArrayList<ListItemJYModel>> implements
        ListPagerRequestListener {
    /**
     * Holds the page counter and the params, and is shared by every request of this task.
     */
    private AppHttpPageRequest<ArrayList<ListItemJYModel>> appHttpPageRequest;

    public ListReportJYTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJYModel>>(activity, this);
        appHttpPageRequest.setApiName("api.cz.test.list");
    }

    /**
     * The patient id stays in the params for every later page.
     */
    public ListReportJYTask setClass(String patient_id) {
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
     * The target must be a ReportJYFragment, otherwise the cast throws.
     */
    @Override
    public void result(ArrayList<ListItemJYModel> t) {
        ((ReportJYFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJYModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray gives null, not an exception, when "list" is missing.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemJYModel> datas = new ArrayList<ListItemJYModel>();
        ParseUtil.parseList(datas, list, ListItemJYModel.class);
        return datas;
    }
}
