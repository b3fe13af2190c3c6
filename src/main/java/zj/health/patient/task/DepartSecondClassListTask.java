/*
 * Pages through the second-level department list from the "api.disease.list.second" API, filtered
 * by a first-level class id, and passes each parsed page to a DepartClassFragment. A caller builds
 * the task, adds the parent id with setParams, and then drives paging through the
 * ListPagerRequestListener methods. These forward to the AppHttpPageRequest, which calls back into
 * parse and then result.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DepartSecondClassListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

    /**
     * target must be a DepartClassFragment, because result casts getTarget() to that type.
     */
    public DepartSecondClassListTask(Activity activity, Object target) {
        super(activity, target);

        this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(activity, this);
        this.appHttpPageRequest.setApiName("api.disease.list.second");
    }

    /**
     * Adds the parent class id under "class_fid" to the request parameters and returns this, so
     * the call can be chained straight after the constructor.
     */
    public DepartSecondClassListTask setParams(long fristClassId) {
        this.appHttpPageRequest.add("class_fid", fristClassId);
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
    public void result(ArrayList<ListItemDepartModel> datas) {
        DepartClassFragment fragment = getTarget();
        fragment.onLoadFinish(datas);
    }

    @Override
    public ArrayList<ListItemDepartModel> parse(JSONObject jsonObject) throws AppPaserException {
        // optJSONArray gives null, not an exception, if the response lacks "list".
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<ListItemDepartModel> datas = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(datas, list, ListItemDepartModel.class);
        return datas;
    }

}
