package zj.health.patient.activitys.base;

import android.os.Message;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * Screen that swaps a loading view and its content view while a request runs. The views are
 * looked up on each call, since subclasses set their layout after super.onCreate.
 */
public abstract class BaseLoadViewActivity<E> extends BaseActivity implements OnLoadingDialogListener<E> {

    protected abstract int loadResId();

    protected abstract int contentResId();

    @Override
    public void show() {
        // The loading view shows and the content hides while a request runs. Both ids must name
        // views in the subclass's layout.
        ViewUtils.setGone(findViewById(loadResId()), false);
        ViewUtils.setGone(findViewById(contentResId()), true);
    }

    @Override
    public void dismiss(Message msg) {
        // msg is not read here. Any dismissal shows the content again.
        ViewUtils.setGone(findViewById(loadResId()), true);
        ViewUtils.setGone(findViewById(contentResId()), false);
    }

    @Override
    public int getLoadingText() {
        return R.string.dialog_loading_text;
    }
}
