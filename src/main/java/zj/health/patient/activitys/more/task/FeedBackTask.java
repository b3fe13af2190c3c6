/*
 * Sends one feedback submission to the api.user.feedback endpoint. The constructor sets up the
 * AppHttpRequest with this task as its callback. setClass then adds the content and contact
 * parameters, and requestIndex sends the request, so setClass must be called first. On a result,
 * mActivity is finished; parse ignores the JSON and yields an empty string.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public FeedBackTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.user.feedback");
    }

    public FeedBackTask setClass(String content,String contact_way) {
        // The content sent is the user's text, then the more_feedback_way string formatted with
        // 2567, then the app version, all in a single parameter.
        appHttpRequest.add("content", content + AppContext.appContext().getString(R.string.more_feedback_way, Long.valueOf(2567L)) + AppContext.mVersion);
        appHttpRequest.add("contact_way", contact_way);
        return this;
    }


    @Override
    public int getSuccess() {
        return R.string.more_feedback_3;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean isEnd() {
        return false;
    }

    @Override
    public void result(String pages) {
        mActivity.finish();
    }

    @Override
    public String parse(JSONObject json) throws AppPaserException {
        return "";
    }
}
