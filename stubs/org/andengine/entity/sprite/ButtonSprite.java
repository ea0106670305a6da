// Stand-in for AndEngine's ButtonSprite: tile 0 shows the normal region, tile 1 the pressed one.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends TiledSprite {
	private final OnClickListener mOnClickListener;

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		super(pX, pY, new TiledTextureRegion(pNormalTextureRegion.getWidth(), pNormalTextureRegion.getHeight()), pVertexBufferObjectManager);
		mOnClickListener = pOnClickListener;
	}

	/** A click is an ACTION_UP inside the button after its ACTION_DOWN; leaving the button cancels it. */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			setCurrentTileIndex(1);
		} else if (pSceneTouchEvent.isActionCancel() || !contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
			setCurrentTileIndex(0);
		} else if (pSceneTouchEvent.isActionUp() && getCurrentTileIndex() == 1) {
			setCurrentTileIndex(0);
			mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return true;
	}

	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
