/*
 * Builds loading dialogs with a message resource, defaulting to dialog_loading_text. The dialog is
 * returned unshown, so the caller decides when to show and dismiss it.
 */
package zj.health.patient.uitls;

import android.app.Dialog;
import android.content.Context;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LoadingDialog;

public final class DialogHelper {
	private DialogHelper() {
	}

	public static Dialog loadingDialog(final Context context) {
		return loadingDialog(context, R.string.dialog_loading_text);
	}

	public static Dialog loadingDialog(final Context context, final int resId) {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setResId(resId);
		return dialog;
	}
}
