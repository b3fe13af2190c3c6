/*
 * Fetches one drug's details over HTTP and turns them into a flat list of label and value rows for
 * a DetailFragment. The constructor builds the request with this object as its callback. setClass
 * adds the id and requestIndex sends the request. parse converts the reply's "drug" object, and
 * result hands the list to the target fragment. Paging is stubbed because the whole detail arrives
 * in one reply.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

	/**
	 * This object owns the request, and the id parameter must be added to it before requestIndex
	 * sends it.
	 */
	private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

	public MedicineDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpRequest.setApiName("api.drug.detail");
	}

	/**
	 * Returns this so the id can be chained onto construction, as in new MedicineDetailTask(a,
	 * f).setClass(7).requestIndex().
	 */
	public MedicineDetailTask setClass(long id) {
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
		appHttpRequest.request();
	}

	/**
	 * Left empty: the detail comes in one request, so there is no second page to ask for.
	 */
	@Override
	public void requestNext() {
		
	}
	
	@Override
	public boolean isEnd() {
		// Always false, so the pager never sees the list as finished; requestNext does nothing in
		// any case.
		return false;
	}

	@Override
	public void result(ArrayList<DetailModel> list) {
		// The callback target must be a DetailFragment, or this throws ClassCastException.
		DetailFragment fragment = getTarget();
		fragment.onLoadFinish(list);
	}

	/**
	 * When an activity is present, this produces sixteen rows in a fixed order: a title and then
	 * its value for each of the eight drug fields. A field missing from "drug" gives an empty
	 * value string, because optString falls back to "".
	 */
	@Override
	public ArrayList<DetailModel> parse(JSONObject jsonObject) throws AppPaserException {
		JSONObject object = jsonObject.optJSONObject("drug");
		ArrayList<DetailModel> models = new ArrayList<DetailModel>();
		
		parse(R.string.medicine_detail_name, object, "name", models);
		parse(R.string.medicine_detail_forensic_classification, object, "forensic_classification", models);
		parse(R.string.medicine_detail_component, object, "component", models);
		parse(R.string.medicine_detail_dosage, object, "dosage", models);
		parse(R.string.medicine_detail_indication, object, "indication", models);
		parse(R.string.medicine_detail_contraindications, object, "contraindications", models);
		parse(R.string.medicine_detail_precautions, object, "precautions", models);
		parse(R.string.medicine_detail_adverse_reactions, object, "adverse_reactions", models);
		
		return models;
	}

	/**
	 * Appends two rows: the label from the string resource, which keeps DetailModel's default
	 * type, then the value marked as type 1. Without an activity nothing is added, so parse can
	 * return an empty list.
	 */
	private void parse(int resid, JSONObject object, String tag, ArrayList<DetailModel> models) {
		if(mActivity != null) {
			DetailModel title = new DetailModel();
			title.text = mActivity.getString(resid);
			models.add(title);
			
			DetailModel content = new DetailModel();
			content.type = 1;
			content.text = object.optString(tag);
			models.add(content);
		}
	}
}
