// Stand-in for AndEngine's TiledTextureRegion: only the size of a tile is kept.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mTileWidth;
	private final float mTileHeight;

	public TiledTextureRegion(float pTileWidth, float pTileHeight) {
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
	}

	@Override
	public float getWidth() {
		return mTileWidth;
	}

	@Override
	public float getHeight() {
		return mTileHeight;
	}
}
