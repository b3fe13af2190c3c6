/*
 * Uses a Camera to rotate a view about the Y axis through a pivot while pushing it along Z, for
 * flip transitions.
 */
package com.pelvofen.widget.imagemap;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates a view about its Y axis between two angles, moving it depthZ away (reverse: towards the
 * end) or back (as in the platform's API demos).
 */
public class Rotate3dAnimation extends Animation {
	private final float mFromDegrees, mToDegrees, mCenterX, mCenterY, mDepthZ;
	private final boolean mReverse;
	private Camera mCamera;

	public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ,
			boolean reverse) {
		mFromDegrees = fromDegrees;
		mToDegrees = toDegrees;
		mCenterX = centerX;
		mCenterY = centerY;
		mDepthZ = depthZ;
		mReverse = reverse;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The Camera is created here, so initialize must run before any frame is applied.
		mCamera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		float degrees = mFromDegrees + (mToDegrees - mFromDegrees) * interpolatedTime;
		Matrix matrix = t.getMatrix();
		mCamera.save();
		// Depth runs from depthZ to 0 normally and from 0 to depthZ in reverse; depthZ 300 at time
		// 0.25 gives 225 or 75.
		mCamera.translate(0.0f, 0.0f, mDepthZ * (mReverse ? interpolatedTime : 1.0f - interpolatedTime));
		mCamera.rotateY(degrees);
		mCamera.getMatrix(matrix);
		mCamera.restore();
		// Shifting to the pivot before and back after turns the view about (centerX, centerY)
		// instead of its top-left corner.
		matrix.preTranslate(-mCenterX, -mCenterY);
		matrix.postTranslate(mCenterX, mCenterY);
	}
}
