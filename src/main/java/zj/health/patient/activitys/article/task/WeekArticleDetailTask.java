/*
 * Fetches one weekly lecture by id together with its sub-article list. The constructor wires an
 * AppHttpRequest to this callback with the week-detail API name, setClass adds the id, and
 * requestIndex sends the request. parse builds the model from the reply, and result hands it to
 * the target activity.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;

/**
 * 每周一讲详情 with its sub-articles.
 */
public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> {

    private AppHttpRequest<ArticleWeekDetailModel> appHttpRequest;

    public WeekArticleDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleWeekDetailModel>(activity, this);
        appHttpRequest.setApiName("api.article.week.detail");
    }

    public WeekArticleDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void result(ArticleWeekDetailModel model) {
        // The target must be a WeekArticleDetailActivity. Unlike ArticleDetailTask, no other
        // listener type can receive this result.
        WeekArticleDetailActivity activity = getTarget();
        activity.onLoadFinish(model);
    }

    @Override
    public ArticleWeekDetailModel parse(JSONObject jsonObject) throws AppPaserException {
        // news and list are read independently, and either one, if missing, is passed on as null.
        return new ArticleWeekDetailModel(jsonObject.optJSONObject("news"), jsonObject.optJSONArray("list"));
    }
}
