/*
 * Pages through the first-level department list from the "api.disease.list.first" API and delivers
 * each parsed page to a DepartClassFragment. Paging control comes from ListPagerRequestListener.
 * requestIndex restarts at the first page, requestNext asks for the next one, and isEnd reports
 * completion, each forwarded to the wrapped AppHttpPageRequest. That request calls back into parse
 * to turn the JSON "list" array into ListItemDepartModel objects, and then into result.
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

public class DepartFristClassListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

    /**
     * target has to be a DepartClassFragment, since result casts getTarget() to it.
     */
    public DepartFristClassListTask(Activity activity, Object target) {
        super(activity, target);

        this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(activity, this);
        this.appHttpPageRequest.setApiName("api.disease.list.first");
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
        // optJSONArray yields null rather than an exception when "list" is missing.
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<ListItemDepartModel> datas = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(datas, list, ListItemDepartModel.class);
        return datas;
    }

}
