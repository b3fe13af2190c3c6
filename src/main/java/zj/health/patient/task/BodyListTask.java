/*
 * Loads the body-check list page by page from the "api.check.body.list" API and hands each parsed
 * page to a BodyFragment. The fragment drives it through ListPagerRequestListener. requestIndex
 * starts over from the first page, requestNext fetches the following one, and isEnd reports when
 * paging is finished. All three are delegated to one AppHttpPageRequest, which takes this task as
 * its callback and so feeds responses through parse and then result.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class BodyListTask extends RequestCallBackAdapter<ArrayList<ListItemBodyModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemBodyModel>> appHttpPageRequest;

    /**
     * target must be a BodyFragment, because result casts getTarget() to that type when a page
     * arrives.
     */
    public BodyListTask(Activity activity, Object target) {
        super(activity, target);

        this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemBodyModel>>(activity, this);
        this.appHttpPageRequest.setApiName("api.check.body.list");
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
    public void result(ArrayList<ListItemBodyModel> datas) {
        BodyFragment fragment = getTarget();
        fragment.onLoadFinish(datas);
    }

    @Override
    public ArrayList<ListItemBodyModel> parse(JSONObject jsonObject) throws AppPaserException {
        // optJSONArray returns null instead of throwing when the response has no "list" key.
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<ListItemBodyModel> datas = new ArrayList<ListItemBodyModel>();
        ParseUtil.parseList(datas, list, ListItemBodyModel.class);
        return datas;
    }

}
