/*
 * Base request callback that forwards the start and end of a request to the target's show and
 * dismiss, but only when the target implements OnLoadingDialogListener. It reports 0 and -1 as the
 * success and error codes.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {

    protected Activity mActivity;
    protected Object mTarget;

    public RequestCallBackAdapter(Activity activity) {
        // The activity doubles as the target, so an activity that implements
        // OnLoadingDialogListener drives its own loading indicator.
        this(activity, activity);
    }

    public RequestCallBackAdapter(Activity activity, Object target) {
        this.mActivity = activity;
        this.mTarget = target;
    }

    @Override
    public void beforeRequest() {
        if (mTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) mTarget).show();
        }
    }

    @Override
    public void finishRequest(Message msg) {
        if (mTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) mTarget).dismiss(msg);
        }
    }

    public <V> V getTarget() {
        return (V) mTarget;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }
}
