/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;

/** A text that may change, as wide as its font draws it. */
public class ChangeableText extends Shape {
	private final Font mFont;
	private String mText;

	public ChangeableText(final float x, final float y, final Font font, final String text, final int charactersMaximum) {
		super(x, y, font.getStringWidth(text), font.getLineHeight());
		this.mFont = font;
		this.mText = text;
	}

	public String getText() {
		return this.mText;
	}

	public void setText(final String text) {
		this.mText = text;
		this.mWidth = this.mFont.getStringWidth(text);
	}
}
