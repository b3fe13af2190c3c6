/*
 * Pages through the diseases the server matches to a set of symptom ids and answer option ids via
 * "api.check.disease.list", for a PossiableDiseaseFragment. setParams adds both id lists.
 * requestIndex starts the paged request with requestInit, requestNext asks for more with request,
 * and isEnd reports the paged request's end state. parse reads the response's "list" array into
 * ListItemDiseaseModel items, and result passes each page to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 可能的疾病 for the chosen symptoms and answers (paged).
 */
public class DiseaseListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

    public DiseaseListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
        appHttpPageRequest.setApiName("api.check.disease.list");
    }

    /**
     * Both are JSON arrays as text, e.g. "[3,4]" and "[7]".
     */
    public DiseaseListTask setParams(String symptomIds, String optionIds) {
        appHttpPageRequest.add("symptom_id_list", symptomIds);
        appHttpPageRequest.add("question_option_id_list", optionIds);
        // Returns this so it chains onto the constructor; call it before requestIndex.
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
    public void result(ArrayList<ListItemDiseaseModel> list) {
        // The target given to the constructor must be a PossiableDiseaseFragment.
        PossiableDiseaseFragment fragment = getTarget();
        fragment.onLoadFinish(list);
    }

    @Override
    public ArrayList<ListItemDiseaseModel> parse(JSONObject jsonObject) throws AppPaserException {
        // Each response fills its own new list.
        ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(datas, jsonObject.optJSONArray("list"), ListItemDiseaseModel.class);
        return datas;
    }
}
