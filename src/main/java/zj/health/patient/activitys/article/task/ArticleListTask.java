/*
 * Loads a category's article list one page at a time through an AppHttpPageRequest that calls back
 * into this object. setClass adds the class_id parameter, requestIndex and requestNext drive the
 * paged request, and isEnd reports its end state to whoever pages through this task. parse turns
 * each reply's list array into models, and result hands each page to the target's onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 文章列表: one category's articles, page by page, for the target list.
 */
public class ArticleListTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

    public ArticleListTask(Activity activity, Object target) {
        this(activity, target, "api.article.list");
    }

    /**
     * ListMedicineTask and WeekArticleListTask reuse everything here through this constructor,
     * changing only the API name.
     */
    protected ArticleListTask(Activity activity, Object target, String apiName) {
        super(activity, target);
        this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
        this.appHttpPageRequest.setApiName(apiName);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ArticleListTask setClass(int id) {
        appHttpPageRequest.add("class_id", id);
        return this;
    }

    @Override
    public void requestIndex() {
        // requestIndex goes through requestInit, while requestNext calls request, both on the same
        // paged request. All paging state therefore lives in appHttpPageRequest, not in this
        // class.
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
    public void result(ArrayList<ListItemActicleModel> datas) {
        OnLoadingDialogListener<List<ListItemActicleModel>> fragment = getTarget();
        // Each call delivers one page of results, not the whole list. The target must be an
        // OnLoadingDialogListener that accepts a List.
        fragment.onLoadFinish(datas);
    }

    @Override
    public ArrayList<ListItemActicleModel> parse(JSONObject jsonObject) throws AppPaserException {
        // The list is created here, so parse returns a list even when the reply has no list array,
        // unless ParseUtil throws.
        ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();
        ParseUtil.parseList(datas, jsonObject.optJSONArray("list"), ListItemActicleModel.class);
        return datas;
    }
}
