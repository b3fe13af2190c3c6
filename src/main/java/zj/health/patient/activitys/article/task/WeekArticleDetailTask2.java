package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;

/**
 * 每周一讲子文章详情.
 */
public class WeekArticleDetailTask2 extends RequestCallBackAdapter<ArticleDetailModel> {

    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public WeekArticleDetailTask2(Activity activity, Object object) {
        super(activity, object);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpRequest.setApiName("api.article.week.sub.detail");
    }

    public WeekArticleDetailTask2 setClass(long id) {
        appHttpRequest.add("id", id);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void result(ArticleDetailModel model) {
        WeekArticleDetail2Activity activity = getTarget();
        activity.onLoadFinish(model);
    }

    @Override
    public ArticleDetailModel parse(JSONObject jsonObject) throws AppPaserException {
        return new ArticleDetailModel(jsonObject.optJSONObject("news"));
    }
}
