/*
 * The game screen. onLoadResources loads two stroke fonts, a 512x512 atlas of tiles and UI images,
 * the background music and one sound for each MatchResult, and keeps each under an enum name in
 * small manager objects. onLoadScene reads the User from the intent, builds the background and the
 * GameScene, copies the profile's level, score, hearts and hints into the HUD and restores a saved
 * board when there is one. onResume restarts the countdown and the music each time the screen
 * comes to the front, onPause stops both, and Back submits the score before the screen closes.
 */
package com.evdeno.AnimalMatch;

import android.graphics.Color;

import com.evdeno.game.ComboType;
import com.evdeno.game.EngineFactory;
import com.evdeno.game.FontManager;
import com.evdeno.game.IdConstants;
import com.evdeno.game.Layer;
import com.evdeno.game.MatchResult;
import com.evdeno.game.Scale;
import com.evdeno.game.SoundManager;
import com.evdeno.game.TextureManager;
import com.evdeno.game.UiElement;
import com.evdeno.storage.User;

import java.io.IOException;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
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

public class ActivityMainGame extends BaseGameActivity {

	/**
	 * background.showImage picks from this array by profile.level - 1, so level 1 shows
	 * Level1.jpg.
	 */
	private static final String[] BACKGROUNDS = { "Level1.jpg", "Level2.jpg", "Level3.jpg" };

	private EngineFactory engineBuilder;
	private TextureManager textureRegions;
	private FontManager fonts;
	private SoundManager sounds;
	GameScene game;

	private TextureManager loadTextureRegions() {
		TextureManager regions = new TextureManager();

		TextureRegionFactory.setAssetBasePath("gfx/");

		final BuildableTexture texture = new BuildableTexture(512, 512, TextureOptions.DEFAULT);
		// Tiles.png is cut into 6 columns and 1 row, giving six tile images kept under the key
		// Combo01.
		regions.putTiledRegion(ComboType.Combo01.name(), TextureRegionFactory.createTiledFromAsset(texture, this, "Tiles.png", 6, 1));
		regions.putRegion(UiElement.Select.name(), TextureRegionFactory.createFromAsset(texture, this, "Select.png"));
		regions.putRegion(UiElement.Heart.name(), TextureRegionFactory.createFromAsset(texture, this, "Heart.png"));
		regions.putRegion(UiElement.Hint.name(), TextureRegionFactory.createFromAsset(texture, this, "Hint.png"));

		try {
			texture.build(new BlackPawnTextureBuilder(0));
		} catch (final TextureSourcePackingException e) {
			Debug.e(e);
		}

		// The atlas is loaded into the engine only after it is built, once the regions have their
		// places.
		this.mEngine.getTextureManager().loadTextures(texture);

		return regions;
	}

	private SoundManager loadSounds() {
		SoundManager soundManager = new SoundManager();

		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("sfx/");
		try {
			// The music is kept under the key Layer.Background. The sounds are kept under each
			// MatchResult constant's name.
			soundManager.putMusic(Layer.Background.name(), MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "Background.wav"));
			for (MatchResult result : MatchResult.values()) {
				// The file name is the constant's name plus ".wav", so every MatchResult constant
				// needs such a file in sfx/. An IOException ends the loop, so sounds after the
				// failing one are not loaded.
				soundManager.putSound(result.name(), SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, result.name() + ".wav"));
			}
		} catch (final IOException e) {
			Debug.e(e);
		}

		return soundManager;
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

		// Both font textures use premultiplied alpha with bilinear filtering. The big font is 48
		// px with a 3 px stroke, and the medium font is 32 px with a 2 px stroke, in the same fill
		// and stroke colours.
		final Texture bigStrokeTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final Texture mediumStrokeTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		final StrokeFont bigStrokeFont = FontFactory.createStrokeFromAsset(bigStrokeTexture, this, "ARCENA.ttf", 48, true, Color.rgb(255, 243, 176), 3, Color.rgb(251, 109, 5));
		final StrokeFont mediumStrokeFont = FontFactory.createStrokeFromAsset(mediumStrokeTexture, this, "ARCENA.ttf", 32, true, Color.rgb(255, 243, 176), 2, Color.rgb(251, 109, 5));

		// Fonts are drawn from their textures, so the textures and the fonts must both be loaded
		// into the engine.
		this.mEngine.getTextureManager().loadTextures(bigStrokeTexture, mediumStrokeTexture);
		this.mEngine.getFontManager().loadFonts(bigStrokeFont, mediumStrokeFont);

		fontManager.putStrokeFont(Scale.Big.name(), bigStrokeFont);
		fontManager.putStrokeFont(Scale.Medium.name(), mediumStrokeFont);

		this.fonts = fontManager;

		// These helpers use mEngine, which the base class sets from onLoadEngine before it calls
		// onLoadResources.
		textureRegions = loadTextureRegions();
		sounds = loadSounds();
	}

	@Override
	public Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());

		final Scene scene = new Scene(IdConstants.getValues().length);

		final User profile = (User) getIntent().getSerializableExtra("CurrentUserData");
		final BackgroundSlideshow background = new BackgroundSlideshow(this, scene, new Texture(256, 512, TextureOptions.DEFAULT), BACKGROUNDS, false);
		background.showImage(profile.level - 1);

		game = new GameScene(this, scene, textureRegions, sounds, fonts, background);
		// levelData refers to the same User object whose values are copied into the HUD below.
		game.levelData = profile;

		final Hud hud = game.hud;
		hud.level = profile.level;
		hud.score = profile.score;
		hud.lives = profile.heart;
		hud.hintCount = profile.hint;
		// every 1000 points the level goes up
		hud.scoreGoal = profile.level * 1000;
		hud.updateLevelLabel();
		hud.updateScoreLabel();
		hud.updateLives();
		hud.updateHintLabel();

		// A null or empty pattern keeps the board that GameScene built. Any other pattern replaces
		// it with the saved cells.
		if (profile.content != null && profile.content.length() > 0) {
			game.board.applyPattern(profile.content);
		}

		// The scene drives game.timer, so the countdown and the timed game steps run only while it
		// is registered.
		scene.registerUpdateHandler(game.timer);
		scene.setTouchAreaBindingEnabled(true);

		return scene;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Input waits for the countdown each time the game comes to the front.
		game.inputEnabled = false;
		// remaining is set to 60 while the label shows 6. The tests wait 6.5 seconds before they
		// expect input to be on.
		game.countdown.remaining = 60;
		game.countdown.label.setText("6");
		game.countdown.label.setVisible(true);
		game.gameActive = true;
		game.playBackgroundMusic();
	}

	@Override
	protected void onPause() {
		super.onPause();
		game.gameActive = false;
		// pause keeps the music's position, so playBackgroundMusic in onResume goes on from there.
		game.backgroundMusic.pause();
	}

	@Override
	public void onBackPressed() {
		// The score is submitted before super.onBackPressed finishes the screen. GameTest then
		// finds the profile and the high score saved.
		game.submitScore();
		super.onBackPressed();
	}

}
