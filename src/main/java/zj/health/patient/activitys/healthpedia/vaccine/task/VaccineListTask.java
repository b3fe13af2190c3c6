/*
 * Loads the vaccines for a birth date and scope page by page from "api.vaccine.list" and feeds
 * each page to a VaccineFragment. The caller sets the parameters with setParams. requestIndex
 * calls requestInit on the paged request, requestNext calls request, and isEnd passes on the paged
 * request's own end state. parse reads the response's "list" array into ListItemVaccineModel
 * items, and result hands them to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 预防接种列表: the vaccines for a birth date within scope months of the child's age.
 */
public class VaccineListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

	public VaccineListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
		appHttpPageRequest.setApiName("api.vaccine.list");
	}

	/**
	 * Sets scope, year, month and day as four separate parameters. Call it before requestIndex; it
	 * returns this, so it chains onto the constructor.
	 */
	public VaccineListTask setParams(long scope, long year, long month, long day) {
		appHttpPageRequest.add("scope", scope);
		appHttpPageRequest.add("year", year);
		appHttpPageRequest.add("month", month);
		appHttpPageRequest.add("day", day);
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

	@Override
	public void result(ArrayList<ListItemVaccineModel> datas) {
		// The target passed to the constructor must be a VaccineFragment.
		VaccineFragment fragment = getTarget();
		fragment.onLoadFinish(datas);
	}

	@Override
	public ArrayList<ListItemVaccineModel> parse(JSONObject jsonObject) throws AppPaserException {
		// A new list is made for each response, so each result carries only that response's items.
		ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
		ParseUtil.parseList(datas, jsonObject.optJSONArray("list"), ListItemVaccineModel.class);
		return datas;
	}
}
