/*
 * Fetches the questions of one symptom from api.check.question.list in a single unpaged request
 * and hands them to a QuestionListActivity. setParams adds symptom_id. requestIndex sends the
 * request. parse builds ListItemQuestion objects from the "list" array, and result delivers them.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.uitls.ParseUtil;

/**
 * 症状的问题列表, in seq order.
 */
public class QuestionListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestion>> {

    private AppHttpRequest<ArrayList<ListItemQuestion>> appHttpRequest;

    public QuestionListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<ListItemQuestion>>(activity, this);
        appHttpRequest.setApiName("api.check.question.list");
    }

    /**
     * Returns this so it chains, as in new QuestionListTask(activity,
     * target).setParams(id).requestIndex().
     */
    public QuestionListTask setParams(long symptomId) {
        appHttpRequest.add("symptom_id", symptomId);
        return this;
    }

    /**
     * Not an interface override here: the task has no paging, so this one call loads everything.
     */
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void result(ArrayList<ListItemQuestion> list) {
        // The target must be a QuestionListActivity, or the assignment fails with a
        // ClassCastException.
        QuestionListActivity activity = getTarget();
        activity.onLoadFinish(list);
    }

    @Override
    public ArrayList<ListItemQuestion> parse(JSONObject jsonObject) throws AppPaserException {
        ArrayList<ListItemQuestion> datas = new ArrayList<ListItemQuestion>();
        // A missing "list" array passes null to ParseUtil; the result is always a new list.
        ParseUtil.parseList(datas, jsonObject.optJSONArray("list"), ListItemQuestion.class);
        return datas;
    }
}
