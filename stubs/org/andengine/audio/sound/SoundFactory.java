// Stand-in for AndEngine's SoundFactory.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** SoundPool loads by file path, so the asset is first copied to the same path under the cache folder. */
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		File file = new File(pContext.getCacheDir(), sAssetBasePath + pAssetPath);
		file.getParentFile().mkdirs();
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return new Sound(pSoundManager, pSoundManager.getSoundPool().load(file.getPath(), 1));
	}
}
