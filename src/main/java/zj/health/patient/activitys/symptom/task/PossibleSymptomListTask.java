/*
 * Loads the symptom list of one body part from api.check.symptom.list for a
 * PossibleSymptomFragment, one page at a time. The constructor builds a paged request with this
 * object as its callback. setParams adds body_id to it. requestIndex, requestNext and isEnd pass
 * straight to that request. parse turns each response into models, and result hands them to the
 * target fragment.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossibleSymptomFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 部位的症状列表 (paged).
 */
public class PossibleSymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleSymptomModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>> appHttpPageRequest;

    public PossibleSymptomListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>>(activity, this);
        appHttpPageRequest.setApiName("api.check.symptom.list");
    }

    public PossibleSymptomListTask setParams(long bodyId) {
        // Returns this so the call can be chained onto the constructor, as the fragments do with
        // their loaders.
        appHttpPageRequest.add("body_id", bodyId);
        return this;
    }

    @Override
    public void requestIndex() {
        // Used for the first load, and by ItemListBaseFragment.forceRefresh after its items are
        // cleared; requestNext asks for the following page.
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
    public void result(ArrayList<ListItemPossibleSymptomModel> list) {
        // The target given to the constructor must be a PossibleSymptomFragment, or this
        // assignment fails with a ClassCastException.
        PossibleSymptomFragment fragment = getTarget();
        fragment.onLoadFinish(list);
    }

    @Override
    public ArrayList<ListItemPossibleSymptomModel> parse(JSONObject jsonObject) throws AppPaserException {
        ArrayList<ListItemPossibleSymptomModel> datas = new ArrayList<ListItemPossibleSymptomModel>();
        // A response without a "list" array passes null to ParseUtil; the returned list is always
        // a new one, empty unless ParseUtil fills it.
        ParseUtil.parseList(datas, jsonObject.optJSONArray("list"), ListItemPossibleSymptomModel.class);
        return datas;
    }
}
