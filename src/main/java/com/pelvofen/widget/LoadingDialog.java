/*
 * Shows a title-less dialog with the loading layout, whose text can be swapped for a string
 * resource.
 */
package com.pelvofen.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

/**
 * A spinner with a text (layout_loading_dialog).
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_loading_dialog);
	}

	/**
	 * 0 keeps the default text.
	 */
	public void setResId(int resId) {
		// Only ids above 0 replace the text; 0 or a negative id keeps the layout's text.
		if (resId > 0) {
			((TextView) findViewById(R.id.loading_text)).setText(resId);
		}
	}
}
