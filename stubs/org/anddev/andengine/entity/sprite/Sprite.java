/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** A shape that shows a texture region, sized as the region is. */
public class Sprite extends Shape {
	private final TextureRegion mTextureRegion;

	public Sprite(final float x, final float y, final TextureRegion textureRegion) {
		this(x, y, textureRegion.getWidth(), textureRegion.getHeight(), textureRegion);
	}

	protected Sprite(final float x, final float y, final float width, final float height, final TextureRegion textureRegion) {
		super(x, y, width, height);
		this.mTextureRegion = textureRegion;
	}

	public TextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}
}
