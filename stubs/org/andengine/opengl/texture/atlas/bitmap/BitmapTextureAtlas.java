// Stand-in for AndEngine's BitmapTextureAtlas.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
