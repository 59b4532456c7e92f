/*
 * The main menu, built on the AndEngine BaseGameActivity lifecycle, where the base class calls
 * onLoadEngine, then onLoadResources, then onLoadScene. onLoadResources prepares the database and
 * the saved options, packs seven menu images into one texture and loads the click sound.
 * onLoadScene places the background, a logo turned by a repeating timer and five touchable
 * buttons. The tests in this package read gameOptions, clickSound, soundButton and logoSprite
 * directly, so these fields are package-visible.
 */
package com.evdeno.AnimalMatch;

import com.evdeno.base.DatabaseHelper;
import com.evdeno.game.EngineFactory;
import com.evdeno.game.IdConstants;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.builder.ITextureBuilder.TextureSourcePackingException;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class ActivityAnimalMatch extends BaseGameActivity {

	PreferencesGameOptions gameOptions;
	Sound clickSound;
	SoundToggleButton soundButton;
	Sprite logoSprite;
	int tickCount = 0;
	float logoRotation = 0;

	private EngineFactory engineBuilder;
	private TextureRegion backgroundRegion;
	private TextureRegion logoRegion;
	private TextureRegion playRegion;
	private TextureRegion howToRegion;
	private TextureRegion scoreBoardRegion;
	private TextureRegion marketRegion;
	private TiledTextureRegion soundRegion;

	@Override
	public void onLoadComplete() {

	}

	@Override
	public Engine onLoadEngine() {
		engineBuilder = new EngineFactory(this);
		// BaseGameActivity stores the returned engine in mEngine, and onLoadResources then uses it
		// for its texture and sound managers.
		return engineBuilder.createEngine(false);
	}

	@Override
	public void onLoadResources() {
		// Every other screen reads the database, so it is copied from the assets on the first start.
		new DatabaseHelper(this).copyDatabase(false);

		gameOptions = new PreferencesGameOptions(this);
		// An empty preferences file marks the first start: defaults are written, and sound is on
		// at that point, as MenuTest checks. On any later start the saved values are read back.
		if (getSharedPreferences(gameOptions.PREF, MODE_PRIVATE).getAll().isEmpty()) {
			gameOptions.SetDefaultValueAndSave();
		} else {
			gameOptions.LoadFromPreferences();
		}

		// The asset base path is a static setting shared by every caller of TextureRegionFactory,
		// so it must be set right before the regions are created.
		TextureRegionFactory.setAssetBasePath("gfx/");

		// All seven regions share one 1024x1024 atlas. Their places in it are fixed only by
		// build(), so they may not be drawn before that call.
		final BuildableTexture texture = new BuildableTexture(1024, 1024, TextureOptions.DEFAULT);
		backgroundRegion = TextureRegionFactory.createFromAsset(texture, this, "MenuBackground.png");
		logoRegion = TextureRegionFactory.createFromAsset(texture, this, "Logo.png");
		playRegion = TextureRegionFactory.createFromAsset(texture, this, "Play.png");
		howToRegion = TextureRegionFactory.createFromAsset(texture, this, "HowTo.png");
		scoreBoardRegion = TextureRegionFactory.createFromAsset(texture, this, "ScoreBoard.png");
		marketRegion = TextureRegionFactory.createFromAsset(texture, this, "Market.png");
		// Sound.png is cut into 2 columns and 1 row, which gives tiles 0 and 1 for the toggle
		// button's two states.
		soundRegion = TextureRegionFactory.createTiledFromAsset(texture, this, "Sound.png", 2, 1);

		try {
			// If the images do not fit, the error is only logged and loading goes on with regions
			// that have no place in the atlas.
			texture.build(new BlackPawnTextureBuilder(0));
		} catch (final TextureSourcePackingException e) {
			Debug.e(e);
		}

		// The built atlas has to be loaded into the engine's texture manager before any sprite
		// using these regions can be drawn.
		this.mEngine.getTextureManager().loadTexture(texture);

		SoundFactory.setAssetBasePath("sfx/");
		try {
			// If the file cannot be read, clickSound stays null after the logged error.
			clickSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "Click.wav");
		} catch (final IOException e) {
			Debug.e(e);
		}
	}

	@Override
	public Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());

		// The scene gets one layer for each IdConstants value. The background goes in layer FIRST;
		// the logo and the buttons go in layer THIRD, so they are drawn above it.
		final Scene scene = new Scene(IdConstants.getValues().length);

		final Sprite background = new Sprite(0, 0, backgroundRegion);
		// Scaling by 2 around the corner 0,0 doubles the width and the height while the top-left
		// corner stays at the origin.
		background.setScaleCenter(0, 0);
		background.setScale(2);
		scene.getChild(IdConstants.FIRST).attachChild(background);

		logoSprite = new Sprite(40, 80, logoRegion);
		scene.getChild(IdConstants.THIRD).attachChild(logoSprite);
		// The timer fires every 0.05 seconds and repeats, so RotationTimer runs 20 times a second;
		// MenuTest checks that the logo has turned after one second.
		scene.registerUpdateHandler(new TimerHandler(0.05f, true, new RotationTimer(this)));

		attachButton(scene, new PlayButton(this, 0, 0, playRegion));
		attachButton(scene, new HowToButton(this, 0, 0, howToRegion));
		attachButton(scene, new ScoreBoardButton(this, 0, 0, scoreBoardRegion));
		attachButton(scene, new MarketButton(this, 0, 0, marketRegion));

		soundButton = new SoundToggleButton(this, 0, 0, soundRegion);
		// Tile 0 shows sound on and tile 1 shows sound off, taken from the saved option.
		soundButton.setCurrentTileIndex(gameOptions.IsSoundOn ? 0 : 1);
		attachButton(scene, soundButton);

		// With binding on, the move and up events of a touch that began on a button keep going to
		// that button.
		scene.setTouchAreaBindingEnabled(true);

		return scene;
	}

	/**
	 * Attaching a button only draws it. registerTouchArea is what lets it receive touches; both
	 * are needed for every button.
	 */
	private void attachButton(Scene scene, Sprite button) {
		scene.getChild(IdConstants.THIRD).attachChild(button);
		scene.registerTouchArea(button);
	}

}
