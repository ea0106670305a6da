// Stand-in for AndEngine's Engine: updates run on the main looper; no GL thread.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements View.OnTouchListener {
	private static final long UPDATE_MILLISECONDS = 16;

	private final EngineOptions mEngineOptions;
	private final SoundManager mSoundManager;
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastUpdate;

	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastUpdate) / 1000f);
			mLastUpdate = now;
			mHandler.postDelayed(this, UPDATE_MILLISECONDS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
		mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	public void start() {
		stop();
		mLastUpdate = SystemClock.uptimeMillis();
		mHandler.post(mUpdate);
	}

	public void stop() {
		mHandler.removeCallbacks(mUpdate);
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		// No null check: an update before setScene throws, where AndEngine skips a null scene.
		mScene.onUpdate(pSecondsElapsed);
	}

	/** Each pointer that the event concerns reaches the scene in camera units; with multitouch off, only the first. */
	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		int action = pMotionEvent.getActionMasked();
		for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
			if ((action != MotionEvent.ACTION_MOVE && i != pMotionEvent.getActionIndex()) || (i > 0 && !mEngineOptions.getTouchOptions().needsMultiTouch())) {
				continue;
			}
			int sceneAction = action == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN : action == MotionEvent.ACTION_POINTER_UP ? TouchEvent.ACTION_UP : action;
			mScene.onSceneTouchEvent(mEngineOptions.getCamera().convertSurfaceToSceneTouchEvent(pMotionEvent.getX(i), pMotionEvent.getY(i), pView.getWidth(), pView.getHeight(), sceneAction, pMotionEvent.getPointerId(i)));
		}
		// Touches reach the scene even while stopped; AndEngine's Engine ignores them and returns
		// false when not running.
		return true;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public EngineOptions getEngineOptions() {
		return mEngineOptions;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public SoundManager getSoundManager() {
		if (mSoundManager == null) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return mSoundManager;
	}
}
