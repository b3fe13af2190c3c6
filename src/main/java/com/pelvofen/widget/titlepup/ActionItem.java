/*
 * Holds the text and icon of one entry, set through chained setters that each return the same
 * item. The overloads that take a resource id load it through the application context kept at
 * construction.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {

	private Context mContext;

	private Drawable mDrawable;

	private CharSequence mText;

	public ActionItem(Context context) {
		if (context == null) {
			throw new NullPointerException("ActionItem#context is null");
		}
		// Keeps the application context rather than the caller's, and resolves resource ids
		// through it.
		mContext = context.getApplicationContext();
	}

	public ActionItem setText(CharSequence charSequence) {
		mText = charSequence;
		return this;
	}

	public ActionItem setText(int res) {
		mText = mContext.getResources().getText(res);
		return this;
	}

	public ActionItem setDrawable(Drawable drawable) {
		mDrawable = drawable;
		return this;
	}

	public ActionItem setDrawable(int res) {
		mDrawable = mContext.getResources().getDrawable(res);
		return this;
	}

	public Drawable getDrawable() {
		return mDrawable;
	}

	public CharSequence getText() {
		return mText;
	}

	public Context getContext() {
		return mContext;
	}
}
