package com.pelvofen.widget.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layer over the screen, closed (gone) at first; open shows it, close hides it.
 */
public class SlidingLayer extends FrameLayout {

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}

	/**
	 * Open means visible; hiding the view any other way also reads as closed.
	 */
	public boolean isOpened() {
		return getVisibility() == VISIBLE;
	}

	/**
	 * smoothAnim is ignored; the change is immediate.
	 */
	public void openLayer(boolean smoothAnim) {
		setVisibility(VISIBLE);
	}

	public void closeLayer(boolean smoothAnim) {
		setVisibility(GONE);
	}
}
