/*
 * Sets up the profile selection screen on AndEngine. The lifecycle creates the engine first, then
 * loads fonts in three plain and three stroke sizes, then packs all profile images into one shared
 * texture. onLoadScene passes the keyed font and region managers to ProfileSelectScene and keeps
 * that scene in a field. onResume uses that field to clear and reload the profile slots whenever
 * the screen is shown again.
 */
package com.evdeno.AnimalMatch;

import android.graphics.Color;
import android.graphics.Typeface;

import com.evdeno.AnimalMatch.profile.ProfileSelectScene;
import com.evdeno.AnimalMatch.profile.ProfileTexture;
import com.evdeno.AnimalMatch.profile.TileType;
import com.evdeno.game.EngineFactory;
import com.evdeno.game.FontManager;
import com.evdeno.game.IdConstants;
import com.evdeno.game.Scale;
import com.evdeno.game.Size;
import com.evdeno.game.TextureManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.builder.ITextureBuilder.TextureSourcePackingException;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class ActivitySelectProfile extends BaseGameActivity {

	private EngineFactory engineBuilder;
	private TextureManager textureRegions;
	/**
	 * This is the shared atlas that addTextureRegion writes into. It is only valid once
	 * loadTextureRegions has assigned it.
	 */
	private BuildableTexture texture;
	private FontManager fonts;
	private ProfileSelectScene profileScene;

	/**
	 * Adds every image to the same 512x1024 atlas, then builds it once and uploads it. All regions
	 * must be added before the build.
	 */
	private TextureManager loadTextureRegions() {
		TextureManager regions = new TextureManager();

		TextureRegionFactory.setAssetBasePath("gfx/");

		texture = new BuildableTexture(512, 1024, TextureOptions.DEFAULT);
		// The face icon sheet is cut into a tiled region of 4 columns by 3 rows, which gives 12
		// tiles.
		regions.putTiledRegion(TileType.Combo12.name(), TextureRegionFactory.createTiledFromAsset(texture, this, "FaceIcon/Combo12A.png", 4, 3));
		addTextureRegion(regions, ProfileTexture.Edit.name(), "Edit02.png");
		addTextureRegion(regions, ProfileTexture.Renew.name(), "Renew02.png");
		addTextureRegion(regions, ProfileTexture.Background.name(), "ProfileBackground.jpg");
		addTextureRegion(regions, ProfileTexture.Heart.name(), "Heart.png");

		try {
			texture.build(new BlackPawnTextureBuilder(0));
		} catch (final TextureSourcePackingException e) {
			// A packing failure is only logged, so the regions may be unusable while the method
			// still returns normally.
			Debug.e(e);
		}

		this.mEngine.getTextureManager().loadTextures(texture);

		return regions;
	}

	/**
	 * This depends on the texture field, so it may only be called between the atlas being created
	 * and texture.build.
	 */
	private void addTextureRegion(TextureManager regions, String key, String assetFile) {
		regions.putRegion(key, TextureRegionFactory.createFromAsset(texture, this, assetFile));
	}

	@Override
	public void onLoadComplete() {

	}

	@Override
	public Engine onLoadEngine() {
		engineBuilder = new EngineFactory(this);
		return engineBuilder.createEngine(false);
	}

	@Override
	public void onLoadResources() {
		final FontManager fontManager = new FontManager();
		FontFactory.setAssetBasePath("font/");

		// Bigger glyph sizes get bigger textures. The 72px fonts use a 512-wide texture, while the
		// 18px fonts fit in 256 or 128.
		final Texture bigTexture = new Texture(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final Texture mediumTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final Texture smallTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		final Texture bigStrokeTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final Texture mediumStrokeTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final Texture smallStrokeTexture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		final Font bigFont = FontFactory.createFromAsset(bigTexture, this, "ARCENA.ttf", 72, true, Color.BLUE);
		final Font mediumFont = FontFactory.createFromAsset(mediumTexture, this, "ARCENA.ttf", 36, true, Color.BLUE);
		final Font smallFont = new Font(smallTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.BLUE);

		final StrokeFont bigStrokeFont = FontFactory.createStrokeFromAsset(bigStrokeTexture, this, "ARCENA.ttf", 72, true, Color.BLUE, 3, Color.rgb(251, 109, 5));
		final StrokeFont mediumStrokeFont = FontFactory.createStrokeFromAsset(mediumStrokeTexture, this, "ARCENA.ttf", 42, true, Color.rgb(255, 243, 176), 2, Color.rgb(251, 109, 5));
		// This small stroke font has a yellow fill with a green outline, unlike the leaderboard's
		// all-yellow one.
		final StrokeFont smallStrokeFont = new StrokeFont(smallStrokeTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.YELLOW, 2, Color.GREEN);

		// Each font's texture is registered with the engine in the same call before the fonts are
		// loaded. A font whose texture is left out would have no glyph storage.
		this.mEngine.getTextureManager().loadTextures(bigTexture, mediumTexture, smallTexture, bigStrokeTexture, mediumStrokeTexture, smallStrokeTexture);
		this.mEngine.getFontManager().loadFonts(bigFont, mediumFont, smallFont, bigStrokeFont, mediumStrokeFont, smallStrokeFont);

		// Plain fonts are stored under Size names and stroke fonts under Scale names. A lookup
		// must use the matching enum for each kind.
		fontManager.putFont(Size.Big.name(), bigFont);
		fontManager.putFont(Size.Medium.name(), mediumFont);
		fontManager.putFont(Size.Small.name(), smallFont);

		fontManager.putStrokeFont(Scale.Big.name(), bigStrokeFont);
		fontManager.putStrokeFont(Scale.Medium.name(), mediumStrokeFont);
		fontManager.putStrokeFont(Scale.Small.name(), smallStrokeFont);

		this.fonts = fontManager;

		// Regions load after the fonts, using the separate "gfx/" base path.
		textureRegions = loadTextureRegions();
	}

	@Override
	public Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());

		final Scene scene = new Scene(IdConstants.getValues().length);

		// The scene is kept in a field so onResume can refresh it. loadProfiles then fills the
		// slots for the first showing.
		profileScene = new ProfileSelectScene(this, scene, textureRegions, fonts);
		profileScene.loadProfiles();

		scene.setTouchAreaBindingEnabled(true);

		return scene;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refresh the profile slots when returning to this screen
		if (profileScene != null) {
			// The slots are reset before loading again, so profiles from the previous showing are
			// not left on screen.
			profileScene.resetSlots();
			profileScene.loadProfiles();
		}
	}

}
