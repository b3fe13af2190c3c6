/*
 * Fetches one article by id and hands the parsed model to the target. The constructor wires an
 * AppHttpRequest to this callback and sets the API name, setClass adds the id parameter, and
 * requestIndex sends the request. parse builds the model from the reply's news object, and result
 * passes it to the target's onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ArticleDetailModel;

/**
 * 文章详情: the article the target screen shows.
 */
public class ArticleDetailTask extends RequestCallBackAdapter<ArticleDetailModel> {

    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public ArticleDetailTask(Activity activity, Object target) {
        this(activity, target, "api.article.detail");
    }

    /**
     * Subclasses pass their own API name here and keep this class's id parameter, parse and
     * result.
     */
    protected ArticleDetailTask(Activity activity, Object target, String apiName) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpRequest.setApiName(apiName);
    }

    /**
     * Returns this for chaining. Call it before requestIndex so the id is among the parameters
     * sent.
     */
    public ArticleDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void result(ArticleDetailModel model) {
        // The target given to the constructor has to be an OnLoadingDialogListener, since the
        // result is delivered through its onLoadFinish.
        OnLoadingDialogListener<ArticleDetailModel> activity = getTarget();
        activity.onLoadFinish(model);
    }

    @Override
    public ArticleDetailModel parse(JSONObject jsonObject) throws AppPaserException {
        // A reply without a news object passes null to ArticleDetailModel.
        return new ArticleDetailModel(jsonObject.optJSONObject("news"));
    }
}
