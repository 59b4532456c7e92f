/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {
	private static String sAssetBasePath = "";

	private SoundFactory() {}

	public static void setAssetBasePath(final String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	/** Fails with an IOException, as on a device, when the asset is missing. */
	public static Sound createSoundFromAsset(final SoundManager soundManager, final Context context, final String assetPath) throws IOException {
		context.getAssets().open(sAssetBasePath + assetPath).close();
		return new Sound();
	}
}
