/*
 * Searches vaccines by keyword through "api.vaccine.search", page by page, for a
 * VaccineSearchFragment. setParams stores the keyword on the paged request. requestIndex starts
 * the request with requestInit, requestNext asks with request, and isEnd reports the paged
 * request's end state. parse turns the response's "list" array into ListItemVaccineModel items,
 * and result passes them to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 预防接种搜索: the vaccines whose name holds the keyword.
 */
public class VaccineSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

	public VaccineSearchListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
		appHttpPageRequest.setApiName("api.vaccine.search");
	}

	/**
	 * Replaces the keyword, so a new search asks again from page 1.
	 */
	public VaccineSearchListTask setParams(String keyword) {
		appHttpPageRequest.add("keyword", keyword);
		// Returns this so the call chains onto the constructor; call requestIndex afterwards.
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
		// The target given to the constructor must be a VaccineSearchFragment.
		VaccineSearchFragment fragment = getTarget();
		fragment.onLoadFinish(datas);
	}

	@Override
	public ArrayList<ListItemVaccineModel> parse(JSONObject jsonObject) throws AppPaserException {
		// Each response gets a fresh list, so one result holds only that response's matches.
		ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
		ParseUtil.parseList(datas, jsonObject.optJSONArray("list"), ListItemVaccineModel.class);
		return datas;
	}
}
