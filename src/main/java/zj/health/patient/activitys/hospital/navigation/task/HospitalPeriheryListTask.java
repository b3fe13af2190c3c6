/*
 * Pages through the places of one category around a point via "api.hospital.perihery.list". The
 * caller sets the category with setParams and the point with setLocation. requestIndex then starts
 * the paged request with requestInit, requestNext asks for more with request, and isEnd reports
 * the paged request's end state. parse reads the response's "list" array into
 * ListItemHospitalPeriheryModel items, and result hands each page to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged loader for the places of one category near a point; the target must be a
 * HospitalperiheryFragment.
 */
public class HospitalPeriheryListTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;

    public HospitalPeriheryListTask(Activity activity, Object target) {
        super(activity, target);
        this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>>(activity, this);
        this.appHttpPageRequest.setApiName("api.hospital.perihery.list");
    }

    /**
     * The category: 1 pharmacy, 2 hotel, 3 bank, 4 station; replaces the one set before.
     */
    public HospitalPeriheryListTask setParams(int flag) {
        this.appHttpPageRequest.add("type", flag);
        return this;
    }

    /**
     * Longitude comes first. Both values are sent as text through String.valueOf; for example,
     * 120.15 becomes "120.15". Returns this for chaining.
     */
    public HospitalPeriheryListTask setLocation(double longitude, double latitude) {
        this.appHttpPageRequest.add("longitude", String.valueOf(longitude));
        this.appHttpPageRequest.add("latitude", String.valueOf(latitude));
        return this;
    }

    @Override
    public void requestIndex() {
        // Call this only after setParams and setLocation, so the first page carries the category
        // and point.
        this.appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        this.appHttpPageRequest.request();
    }

    @Override
    public boolean isEnd() {
        return this.appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemHospitalPeriheryModel> list) {
        HospitalperiheryFragment fragment = getTarget();
        fragment.onLoadFinish(list);
    }

    @Override
    public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject jsonObject) throws AppPaserException {
        JSONArray list = jsonObject.optJSONArray("list");
        // A fresh list is made for each response, so each page reaches the fragment on its own.
        ArrayList<ListItemHospitalPeriheryModel> datas = new ArrayList<ListItemHospitalPeriheryModel>();
        ParseUtil.parseList(datas, list, ListItemHospitalPeriheryModel.class);
        return datas;
    }
}
