/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.builder.ITextureBuilder;
import org.anddev.andengine.opengl.texture.builder.ITextureBuilder.TextureSourcePackingException;

/** A texture whose regions a builder places; the stand-in has nothing to place. */
public class BuildableTexture extends Texture {
	public BuildableTexture(final int width, final int height, final TextureOptions textureOptions) {
		super(width, height, textureOptions);
	}

	public void build(final ITextureBuilder textureBuilder) throws TextureSourcePackingException {}
}
