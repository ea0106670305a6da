// Stand-in for AndEngine's Camera.
package org.andengine.engine.camera;

import org.andengine.input.touch.TouchEvent;

public class Camera {
	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public TouchEvent convertSurfaceToSceneTouchEvent(float pSurfaceX, float pSurfaceY, int pSurfaceWidth, int pSurfaceHeight, int pAction, int pPointerID) {
		// Builds a new event; AndEngine's Camera converts the given TouchEvent in place.
		return new TouchEvent(mX + pSurfaceX * mWidth / pSurfaceWidth, mY + pSurfaceY * mHeight / pSurfaceHeight, pAction, pPointerID);
	}
}
