/*
 * Requests the details of one inspection report from the "api.cz.inspect.details" API and turns
 * the reply into display rows. The constructor creates a single request whose callbacks are this
 * object. setClass adds the four query parameters to that request, and requestIndex sends it. The
 * reply is handled in two steps: parse builds the rows, and result hands them to the target
 * activity. Only one page is ever loaded, because requestNext does nothing.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class JCDetailTask extends
		RequestCallBackAdapter<ArrayList<KeyValueModel>> implements
		ListPagerRequestListener {
	/**
	 * Created once in the constructor and shared by setClass, which fills in its parameters, and
	 * requestIndex, which sends it.
	 */
	private AppHttpRequest<ArrayList<KeyValueModel>> appHttpRequest;

	public JCDetailTask(Activity context, Object target) {
		super(context, target);
		appHttpRequest = new AppHttpRequest<ArrayList<KeyValueModel>>(context, this);
		appHttpRequest.setApiName("api.cz.inspect.details");
	}

	/**
	 * Returns this so the call can be chained, as in new JCDetailTask(a, t).setClass(id, no, cls,
	 * sub).requestIndex(). It has to run before requestIndex, or the request goes out without
	 * these parameters.
	 */
	public JCDetailTask setClass(String patientId, String exam_no,
			String exam_class, String exam_sub_class) {
		appHttpRequest.add("exam_no", exam_no);
		appHttpRequest.add("exam_class", exam_class);
		appHttpRequest.add("exam_sub_class", exam_sub_class);
		appHttpRequest.add("patient_id", patientId);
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
	public void result(ArrayList<KeyValueModel> data) {
		// The target must be a ReportJCDetailActivity, otherwise this throws
		// ClassCastException.
		ReportJCDetailActivity activity = this.getTarget();
		activity.onLoadFinish(data);
	}

	@Override
	public ArrayList<KeyValueModel> parse(JSONObject json)
			throws AppPaserException {
		// optJSONObject returns null instead of throwing when "obj" is missing or is not an
		// object, and that null is then passed to both value calls below.
		JSONObject response = json.optJSONObject("obj");

		ArrayList<KeyValueModel> keyVals = new ArrayList<KeyValueModel>();

		// The list always has exactly two rows: the impression at index 0 and the description at
		// index 1, both with type 1.
		KeyValueModel impression = new KeyValueModel();
		impression.key(R.string.report_jc_impression);
		impression.value(response, "impression");
		impression.type = 1;
		keyVals.add(impression);

		KeyValueModel description = new KeyValueModel();
		description.type = 1;
		description.key(R.string.report_jc_description);
		description.value(response, "description");
		keyVals.add(description);

		return keyVals;
	}

	@Override
	public boolean isEnd() {
		return false;
	}
}
