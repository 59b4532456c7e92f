/*
 * Shows one full-screen background image from a list of asset paths, drawn over a white 480x800
 * rectangle on layer 0. The constructor builds a single sprite from the first path. nextImage and
 * showImage only change the current index and call loadCurrentTexture, which reloads the shared
 * texture in place. Because the sprite keeps its original region at texture origin (0,0), each
 * reloaded image is shown through that same sprite and its first-image scaling. The paths are
 * resolved under the "gfx/" asset folder.
 */
package com.evdeno.AnimalMatch;

import android.content.Context;
import android.opengl.GLES11;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Background image slideshow.
 */
public final class BackgroundSlideshow {
	// data
	private String[] filePaths;
	private int index = 0;
	private boolean active = true;
	// andengine
	private BaseGameActivity activity;
	private Scene scene;
	private Context context;
	private Texture texture;
	private boolean loaded;
	private Rectangle background;
	private Sprite sprite;

	public BackgroundSlideshow(BaseGameActivity activity, Scene scene, Texture texture, String[] filePaths, boolean preload) {
		this.activity = activity;
		this.scene = scene;
		this.context = this.activity.getApplicationContext();
		this.texture = texture;
		this.loaded = false;
		this.filePaths = filePaths;

		// Rejects an empty list here, so later index arithmetic always has at least one path and
		// the wrap in nextImage never lands on an empty array.
		if (this.filePaths == null || this.filePaths.length == 0) {
			throw new IllegalArgumentException("filePaths == null || filePaths.length == 0 !");
		}
		// white rectangle behind the image
		this.background = new Rectangle(0, 0, 480, 800);
		this.background.setColor(1f, 1f, 1f);
		this.scene.getChild(0).attachChild(this.background);

		// a sprite which displays the first image of the texture
		TextureRegionFactory.setAssetBasePath("gfx/");
		final TextureRegion textureRegion = //
		TextureRegionFactory.createFromAsset(this.texture, this.context, this.filePaths[0], 0, 0);
		this.sprite = //
		new Sprite(//
				/* x */0, //
				/* y */0, //
				textureRegion);
		this.scene.getChild(0).attachChild(this.sprite);

		// Scaling around the top-left corner keeps the sprite anchored at (0,0) while it is
		// stretched; with a 240x400 image the factors below are 2 and 2.
		this.sprite.setScaleCenter(0, 0);

		// stretch the image over the 480x800 screen
		this.sprite.setScale(//
				480f / textureRegion.getWidth(), //
				800f / textureRegion.getHeight());

		// Standard alpha blending, so transparent pixels in the image let the white rectangle
		// behind show through.
		this.sprite.setBlendFunction(GLES11.GL_SRC_ALPHA, GLES11.GL_ONE_MINUS_SRC_ALPHA);
	}

	/** Loads the current image into the texture */
	private void loadCurrentTexture() {
		String path = this.filePaths[this.index];

		// clean the texture
		this.texture.clearTextureSources();
		// load the texture
		TextureRegionFactory.setAssetBasePath("gfx/");
		TextureRegionFactory.createFromAsset(this.texture, this.context, path, 0, 0);
		this.activity.getEngine().getTextureManager().loadTexture(this.texture);
	}

	/** Next image in the slideshow */
	public final void nextImage() {
		this.index++;
		// Wraps around: with three paths the index goes 0, 1, 2, 0.
		if (this.index >= this.filePaths.length) {
			this.index = 0;
		}
		loadCurrentTexture();
	}

	/** Show the image at index! But first load it... */
	public final void showImage(final int newIndex) {
		if (this.active) {
			// An out-of-range index, such as -1 or the array length, falls back to the first image
			// instead of failing.
			if (newIndex >= 0 && newIndex < this.filePaths.length) {
				this.index = newIndex;
			} else {
				this.index = 0;
			}

			if (this.loaded) {
				this.active = false;
			} else {
				loadCurrentTexture();
			}
		}
	}
}
