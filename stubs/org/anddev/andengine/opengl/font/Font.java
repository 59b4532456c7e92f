/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/** Measures text in a typeface and size. */
public class Font {
	private final Paint mPaint = new Paint();

	public Font(final Texture texture, final Typeface typeface, final float size, final boolean antiAlias, final int color) {
		this.mPaint.setTypeface(typeface);
		this.mPaint.setTextSize(size);
		this.mPaint.setAntiAlias(antiAlias);
		this.mPaint.setColor(color);
	}

	public int getStringWidth(final String text) {
		return (int) Math.ceil(this.mPaint.measureText(text));
	}

	public int getLineHeight() {
		return (int) Math.ceil(this.mPaint.getFontSpacing());
	}
}
