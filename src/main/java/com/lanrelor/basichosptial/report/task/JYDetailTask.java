/*
 * Fetches one lab report's result items through a plain AppHttpRequest and fits that single call
 * into the paged list interface. requestIndex sends the request, requestNext does nothing, and
 * isEnd stays false. The reply's "list" array is parsed into item models in the background. result
 * then passes them to the ReportJYDetailActivity target.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads one lab report's result items in a single request.
 */
public class JYDetailTask extends
		RequestCallBackAdapter<ArrayList<JYItemModel>> implements
		ListPagerRequestListener {
	/**
	 * Not paged, so no page_no or page_size is added to the params as the list tasks do.
	 */
	private AppHttpRequest<ArrayList<JYItemModel>> appHttpRequest;

	public JYDetailTask(Activity context, Object target) {
		super(context, target);
		appHttpRequest = new AppHttpRequest<ArrayList<JYItemModel>>(context, this);
		appHttpRequest.setApiName("api.cz.test.details");
	}

	/**
	 * All five values are added as strings. Call this before requestIndex so they are in the
	 * params; a repeated call overwrites the same keys.
	 */
	public JYDetailTask setClass(String lab_no, String test_no, String specimen,
			String notes_for_spcm, String requested_date_time) {
		appHttpRequest.add("lab_no", lab_no);
		appHttpRequest.add("test_no", test_no);
		appHttpRequest.add("specimen", specimen);
		appHttpRequest.add("notes_for_spcm", notes_for_spcm);
		appHttpRequest.add("requested_date_time", requested_date_time);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {

	}

	/**
	 * The target must be the detail activity; any other object makes this cast throw.
	 */
	@Override
	public void result(ArrayList<JYItemModel> data) {
		((ReportJYDetailActivity) this.getTarget()).onLoadFinish(data);
	}

	@Override
	public ArrayList<JYItemModel> parse(JSONObject json) throws AppPaserException {
		// A reply without "list" yields null here rather than an exception.
		JSONArray list = json.optJSONArray("list");
		ArrayList<JYItemModel> datas = new ArrayList<JYItemModel>();
		ParseUtil.parseList(datas, list, JYItemModel.class);
		return datas;
	}

	@Override
	public boolean isEnd() {
		return false;
	}
}
