/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;

import org.anddev.andengine.opengl.texture.Texture;

public final class FontFactory {
	private static String sAssetBasePath = "";

	private FontFactory() {}

	public static void setAssetBasePath(final String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	public static Font createFromAsset(final Texture texture, final Context context, final String assetPath, final float size, final boolean antiAlias, final int color) {
		return new Font(texture, typeface(context, assetPath), size, antiAlias, color);
	}

	public static StrokeFont createStrokeFromAsset(final Texture texture, final Context context, final String assetPath, final float size, final boolean antiAlias, final int color, final float strokeWidth, final int strokeColor) {
		return new StrokeFont(texture, typeface(context, assetPath), size, antiAlias, color, strokeWidth, strokeColor);
	}

	/** A missing font asset throws, as Typeface.createFromAsset does on a device. */
	private static Typeface typeface(final Context context, final String assetPath) {
		final String path = sAssetBasePath + assetPath;
		try {
			context.getAssets().open(path).close();
		} catch (final IOException e) {
			throw new RuntimeException("Font asset not found " + path, e);
		}
		return Typeface.createFromAsset(context.getAssets(), path);
	}
}
