/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/** A font whose letters have an outline of another colour. */
public class StrokeFont extends Font {
	private final float mStrokeWidth;
	private final int mStrokeColor;

	public StrokeFont(final Texture texture, final Typeface typeface, final float size, final boolean antiAlias, final int color, final float strokeWidth, final int strokeColor) {
		super(texture, typeface, size, antiAlias, color);
		this.mStrokeWidth = strokeWidth;
		this.mStrokeColor = strokeColor;
	}
}
