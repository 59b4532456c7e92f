/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.opengl.texture;

/** An area of video memory that regions are cut from; the stand-in holds no pixels. */
public class Texture {
	public Texture(final int width, final int height, final TextureOptions textureOptions) {}

	public void clearTextureSources() {}
}
