// Stand-in for AndEngine's Scene.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private final Map<Integer, Sprite> mBoundTouchAreas = new HashMap<Integer, Sprite>();
	private boolean mTouchAreaBindingOnActionDownEnabled;

	public Scene() {
		super(0, 0);
	}

	/**
	 * The background is dropped; AndEngine's Scene keeps and draws it.
	 */
	public void setBackground(Background pBackground) {
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pTouchAreaBindingOnActionDownEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pTouchAreaBindingOnActionDownEnabled;
	}

	/** With binding on, the area that took a pointer's ACTION_DOWN gets its later events; else the last registered area that takes it. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		Sprite boundTouchArea = mBoundTouchAreas.get(pSceneTouchEvent.getPointerID());
		if (boundTouchArea != null && !pSceneTouchEvent.isActionDown()) {
			if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
				mBoundTouchAreas.remove(pSceneTouchEvent.getPointerID());
			}
			return boundTouchArea.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - boundTouchArea.getX(), pSceneTouchEvent.getY() - boundTouchArea.getY());
		}
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Sprite touchArea = mTouchAreas.get(i);
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& touchArea.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - touchArea.getX(), pSceneTouchEvent.getY() - touchArea.getY())) {
				if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					mBoundTouchAreas.put(pSceneTouchEvent.getPointerID(), touchArea);
				}
				return true;
			}
		}
		return false;
	}
}
