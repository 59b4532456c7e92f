/*
 * Sets up the leaderboard screen on AndEngine. The base activity calls onLoadEngine,
 * onLoadResources, onLoadScene and onLoadComplete in that order. onLoadEngine builds the engine.
 * onLoadResources then fills the fonts and textureRegions fields, and both of its loading steps
 * need mEngine to exist. onLoadScene finally passes a new Scene and both keyed managers to
 * LeaderboardScene, which builds the screen contents.
 */
package com.evdeno.AnimalMatch;

import android.graphics.Color;
import android.graphics.Typeface;

import com.evdeno.AnimalMatch.leaderboard.LeaderboardScene;
import com.evdeno.AnimalMatch.leaderboard.LeaderboardTexture;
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

public class ActivityScoreBoard extends BaseGameActivity {

	private BuildableTexture backgroundTexture;
	private EngineFactory engineBuilder;
	private TextureManager textureRegions;
	private FontManager fonts;

	/**
	 * Packs ScoreTable.png into one 512x1024 texture and returns a manager holding its region
	 * under the LeaderboardTexture.Background name.
	 */
	private TextureManager loadTextureRegions() {
		TextureManager regions = new TextureManager();

		// The asset base path is global state in TextureRegionFactory, so it has to be set before
		// createFromAsset resolves "gfx/ScoreTable.png".
		TextureRegionFactory.setAssetBasePath("gfx/");

		backgroundTexture = new BuildableTexture(512, 1024, TextureOptions.DEFAULT);
		regions.putRegion(LeaderboardTexture.Background.name(),	TextureRegionFactory.createFromAsset(backgroundTexture, this, "ScoreTable.png"));

		try {
			// The build has to run after every region is added, because it packs the queued
			// sources with zero padding. A packing failure is only logged, and the texture is
			// still loaded below.
			backgroundTexture.build(new BlackPawnTextureBuilder(0));
		} catch (final TextureSourcePackingException e) {
			Debug.e(e);
		}

		// This uses mEngine, which only exists after onLoadEngine, so this method is only called
		// from onLoadResources.
		this.mEngine.getTextureManager().loadTextures(backgroundTexture);

		return regions;
	}

	@Override
	public void onLoadComplete() {

	}

	@Override
	public Engine onLoadEngine() {
		// The factory is kept in a field. The false argument is passed straight through to
		// createEngine.
		engineBuilder = new EngineFactory(this);
		return engineBuilder.createEngine(false);
	}

	@Override
	public void onLoadResources() {
		final FontManager fontManager = new FontManager();
		FontFactory.setAssetBasePath("font/");

		// Each font draws its glyphs into its own texture. That texture has to be loaded into the
		// engine's texture manager along with the font itself.
		final Texture smallTexture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final Font smallFont = new Font(smallTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.WHITE);

		final Texture bigStrokeTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final StrokeFont bigStrokeFont = FontFactory.createStrokeFromAsset(bigStrokeTexture, this, "ARCENA.ttf", 42, true, Color.rgb(255, 243, 176), 2, Color.rgb(251, 109, 5));

		final Texture smallStrokeTexture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final StrokeFont smallStrokeFont = new StrokeFont(smallStrokeTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.YELLOW, 2, Color.YELLOW);

		// The textures are registered before their fonts, in the same order the fonts were
		// created.
		this.mEngine.getTextureManager().loadTextures(smallTexture, bigStrokeTexture, smallStrokeTexture);
		this.mEngine.getFontManager().loadFonts(smallFont, bigStrokeFont, smallStrokeFont);

		fontManager.putFont(Size.Small.name(), smallFont);

		// The 42px stroke font is stored under the Scale.Medium key and the 18px one under
		// Scale.Small. Consumers look fonts up by these enum names.
		fontManager.putStrokeFont(Scale.Medium.name(), bigStrokeFont);
		fontManager.putStrokeFont(Scale.Small.name(), smallStrokeFont);

		this.fonts = fontManager;

		// Texture regions load last, using their own asset base path, separate from FontFactory's
		// "font/".
		textureRegions = loadTextureRegions();

	}

	@Override
	public Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());

		// The scene gets one layer per IdConstants value.
		final Scene scene = new Scene(IdConstants.getValues().length);

		// The LeaderboardScene reference is not kept. It is constructed only to populate the
		// scene.
		new LeaderboardScene(this, scene, textureRegions, fonts);

		// Binding keeps a touch area receiving move and up events after the finger leaves it.
		scene.setTouchAreaBindingEnabled(true);

		return scene;
	}

}
