/*
 * Fetches the hospital's detail from "api.hospital.detail" in one request and hands a
 * HospitalDetail to a HospitalWebDetailActivity's onLoadFinish.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.model.HospitalDetail;

/**
 * 医院详情.
 */
public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> {

    private AppHttpRequest<HospitalDetail> appHttpRequest;

    public HospitalDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<HospitalDetail>(activity, this);
        appHttpRequest.setApiName("api.hospital.detail");
    }

    /**
     * Makes one request only; there are no further pages.
     */
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void result(HospitalDetail model) {
        // The target passed to the constructor must be a HospitalWebDetailActivity.
        HospitalWebDetailActivity activity = getTarget();
        activity.onLoadFinish(model);
    }

    @Override
    public HospitalDetail parse(JSONObject jsonObject) throws AppPaserException {
        // optJSONObject gives null when the response has no "hospital" object, and that null goes
        // to the HospitalDetail constructor as it is.
        return new HospitalDetail(jsonObject.optJSONObject("hospital"));
    }
}
