/*
 * Fetches one vaccine's details from "api.vaccine.detail" in a single request and flattens them
 * into rows for a DetailFragment. The caller sets the id with setClass and then calls
 * requestIndex. parse builds the row list from the response, and result hands it to the target
 * fragment's onLoadFinish. The class takes the paged-list listener's shape without paging:
 * requestNext does nothing and isEnd returns false.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 预防接种详情: the vaccine's details as title and content rows, in one page.
 */
public class VaccineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

	public VaccineDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpRequest.setApiName("api.vaccine.detail");
	}

	/**
	 * Call this before requestIndex so the request carries the id. It returns this, so it chains
	 * onto the constructor.
	 */
	public VaccineDetailTask setClass(long id) {
		appHttpRequest.add("id", id);
		return this;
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

	@Override
	public void result(ArrayList<DetailModel> list) {
		DetailFragment fragment = getTarget();
		fragment.onLoadFinish(list);
	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject jsonObject) throws AppPaserException {
		ArrayList<DetailModel> models = new ArrayList<DetailModel>();
		JSONArray details = jsonObject.optJSONObject("vaccine").optJSONArray("details");
		// Each entry becomes two rows: a title row at the model's default type and a content row
		// with type 1. For example, two entries give title, content, title, content. A missing
		// "details" array stops the loop at once and gives an empty list.
		for (int i = 0; details != null && i < details.length(); i++) {
			DetailModel title = new DetailModel();
			title.text = details.optJSONObject(i).optString("title");
			models.add(title);
			DetailModel content = new DetailModel();
			content.type = 1;
			content.text = details.optJSONObject(i).optString("content");
			models.add(content);
		}
		return models;
	}
}
