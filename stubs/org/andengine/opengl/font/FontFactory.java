// Stand-in for AndEngine's FontFactory: no text is drawn here.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class FontFactory {
	public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight, TextureOptions pTextureOptions, Typeface pTypeface, float pSize, int pColor) {
		return new Font();
	}
}
