/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

/** A part of a texture, with the image asset it was loaded from. */
public class TextureRegion {
	private final Texture mTexture;
	private final int mWidth;
	private final int mHeight;
	private final String mAssetPath;

	public TextureRegion(final Texture texture, final int width, final int height, final String assetPath) {
		this.mTexture = texture;
		this.mWidth = width;
		this.mHeight = height;
		this.mAssetPath = assetPath;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	protected Texture getTexture() {
		return this.mTexture;
	}
}
