package com.pelvofen.widget.imagemap;

import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Static helpers for a two-stage 3D flip between two PhotoViewAttacher image views. The private
 * constructor keeps the class from being instantiated.
 */
public final class AnimationAply {

	private AnimationAply() {
	}

	/**
	 * Rotates the visible view out and then the gone view in.
	 */
	public static void applyRotation(PhotoViewAttacher visibleView, PhotoViewAttacher goneView, int start, int end) {

		View visibleImage = visibleView.getImageView();
		View goneImage = goneView.getImageView();

		// Find the center of image
		final float centerX = visibleImage.getWidth() / 2.0f;
		final float centerY = visibleImage.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next animation
		final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 0f, true);
		// Each half of the flip lasts 300 ms, so a full flip takes 600 ms.
		rotation.setDuration(300);
		// Accelerate on the way out; the second half decelerates on the way in.
		rotation.setInterpolator(new AccelerateInterpolator());
		// The second half starts only when this first half ends, from the listener, on the other
		// view.
		rotation.setAnimationListener(new DisplayNext(visibleView, goneView, start, end));
		visibleImage.startAnimation(rotation);
	}

	/**
	 * goneView takes visibleView's zoom and position: its zoom matrix becomes visibleView's display
	 * matrix times the inverse of goneView's own base (the fit into its view), so both are drawn alike.
	 */
	private static void copyStatus(PhotoViewAttacher goneView, PhotoViewAttacher visibleView) {
		goneView.setDisplayMatrix(new Matrix());
		Matrix inverseBase = new Matrix();
		goneView.getDisplayMatrix().invert(inverseBase);
		Matrix zoom = visibleView.getDisplayMatrix();
		zoom.preConcat(inverseBase);
		goneView.setDisplayMatrix(zoom);
	}

	/**
	 * This class listens for the end of the first half of the animation. It then
	 * swaps the views and starts the second half of the rotation.
	 */
	static class DisplayNext implements Animation.AnimationListener {
		private int end;
		private PhotoViewAttacher visibleView;
		private PhotoViewAttacher goneView;

		public DisplayNext(PhotoViewAttacher visibleView, PhotoViewAttacher goneView, int start, int end) {
			this.visibleView = visibleView;
			this.goneView = goneView;
			this.end = end;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			View visibleImage = visibleView.getImageView();
			View goneImage = goneView.getImageView();

			Rotate3dAnimation rotation;
			// An end of exactly -90 brings the new view in from 90 to 0. Any other end brings it
			// in from -90 to 0. For example, applyRotation(0, -90) continues with 90 to 0.
			if (end == -90) {
				// goneView takes visibleView's status before it becomes visible.
				copyStatus(goneView, visibleView);
				visibleImage.setVisibility(View.INVISIBLE);
				goneImage.setVisibility(View.VISIBLE);
				// Find the center of response image
				float centerX = goneImage.getWidth() / 2.0f;
				float centerY = goneImage.getHeight() / 2.0f;
				// Create a new 3D rotation with the supplied parameter
				rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 0f, false);
			} else {
				copyStatus(goneView, visibleView);
				visibleImage.setVisibility(View.INVISIBLE);
				goneImage.setVisibility(View.VISIBLE);
				// Find the center of response image
				float centerX = goneImage.getWidth() / 2.0f;
				float centerY = goneImage.getHeight() / 2.0f;
				// Create a new 3D rotation with the supplied parameter
				rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 0f, false);
			}

			rotation.setDuration(300);
			rotation.setInterpolator(new DecelerateInterpolator());
			goneImage.startAnimation(rotation);

		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

	}
}
