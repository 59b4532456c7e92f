/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.opengl.texture;

/** Loads textures into the renderer on a device; the stand-in has no renderer. */
public class TextureManager {
	public void loadTexture(final Texture texture) {}

	public void loadTextures(final Texture... textures) {}
}
