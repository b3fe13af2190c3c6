/*
 * Loads a department's doctors from api.doctor.list, one page at a time. The constructor builds a
 * paged request with this object as its callback, and setParams adds depart_id. requestIndex,
 * requestNext and isEnd pass straight to the request. parse turns each response's "list" array
 * into ListItemDoctor objects, and result hands them to the target fragment.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged loader for the doctors of one department; the target must be a DoctorListFragment.
 */
public class DoctorListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorListTask(Activity activity, Object target) {
        super(activity, target);
        // This task is passed as the request's callback; its parse and result receive each
        // response.
        this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(activity, this);
        this.appHttpPageRequest.setApiName("api.doctor.list");
    }

    public DoctorListTask setParams(long departId) {
        this.appHttpPageRequest.add("depart_id", departId);
        return this;
    }

    @Override
    public void requestIndex() {
        // Used for the first load, and by ItemListBaseFragment.forceRefresh after its items are
        // cleared.
        this.appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        // Asks for the following page; on arrival ItemListBaseFragment.onLoadFinish appends it to
        // the rows already shown.
        this.appHttpPageRequest.request();
    }

    @Override
    public boolean isEnd() {
        return this.appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemDoctor> doctors) {
        DoctorListFragment fragment = getTarget();
        fragment.onLoadFinish(doctors);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject jsonObject) throws AppPaserException {
        // A missing "list" array gives null here; the returned list is always a new one.
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<ListItemDoctor> datas = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(datas, list, ListItemDoctor.class);
        return datas;
    }
}
