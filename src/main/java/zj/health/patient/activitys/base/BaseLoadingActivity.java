/*
 * Shows one lazily created loading dialog while a request runs, and hides it when the request is
 * done or the activity is destroyed.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Message;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

/**
 * Screen that shows a loading dialog while its requests run; subclasses only take the result.
 */
public abstract class BaseLoadingActivity<E> extends BaseActivity implements OnLoadingDialogListener<E> {

    private Dialog dialog;

    @Override
    public void show() {
        // The dialog is created once and reused, so getLoadingText is read only on the first show;
        // a later change of text never reaches the dialog.
        if (dialog == null) {
            dialog = DialogHelper.loadingDialog(this, getLoadingText());
        }
        // Repeated show calls leave an already visible dialog alone.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void dismiss(Message msg) {
        // Does nothing when no dialog has been created yet or it is already hidden. msg is not
        // used.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public int getLoadingText() {
        return R.string.dialog_loading_text;
    }

    @Override
    protected void onDestroy() {
        // Hides the dialog before the activity is destroyed, so its window doesn't outlive the
        // activity. Passing null is fine because msg is ignored.
        dismiss(null);
        super.onDestroy();
    }
}
