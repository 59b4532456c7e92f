/*
 * Builds and wires together one game session around a shared AndEngine scene. The constructor
 * stores the scene, texture, font and sound managers first, because the board, HUD and text
 * controllers it then creates read those fields from this object. It loads the options from
 * preferences, sets up looping music and the match sounds, and creates a 0.1 s repeating timer
 * driven by GameTimerCallback. The flags gameActive and inputEnabled are shared state that the
 * timer callback, the countdown and the tile sprites read and change.
 */
package com.evdeno.AnimalMatch;

import com.evdeno.storage.CurrentUserDao;
import com.evdeno.storage.HighScoreDao;
import com.evdeno.storage.User;
import com.evdeno.game.FontManager;
import com.evdeno.game.Layer;
import com.evdeno.game.MatchResult;
import com.evdeno.game.SoundManager;
import com.evdeno.game.TextureManager;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class GameScene {
	boolean gameActive = true;
	boolean inputEnabled = true;

	BaseGameActivity activity;
	Scene scene;
	TextureManager resourceManager;
	private SoundManager soundManager;
	FontManager fontStore;
	BackgroundSlideshow background;
	GameBoard board;
	Hud hud;
	GameOverText gameOverText;
	LevelUpText levelUpText;
	NoSolutionText noSolutionText;
	CountdownLabel countdown;
	TimerHandler timer;
	Music backgroundMusic;
	Sound shortMatchSound;
	Sound longMatchSound;
	Sound noMatchSound;
	Sound levelUpSound;

	PreferencesGameOptions options;
	User levelData;

	public GameScene(BaseGameActivity activity, Scene scene,
			TextureManager resourceManager, SoundManager soundManager,
			FontManager fontStore, BackgroundSlideshow background) {
		this.activity = activity;
		this.background = background;
		this.scene = scene;
		this.resourceManager = resourceManager;
		this.soundManager = soundManager;
		this.fontStore = fontStore;

		// Options must be loaded before playBackgroundMusic runs, because that method checks
		// IsSoundOn.
		options = new PreferencesGameOptions(this.activity);
		options.LoadFromPreferences();

		backgroundMusic = this.soundManager.getMusic(Layer.Background.name());
		backgroundMusic.setVolume(0.3f);
		backgroundMusic.setLooping(true);

		shortMatchSound = this.soundManager.getSound(MatchResult.ShortMatch
				.name());
		longMatchSound = this.soundManager.getSound(MatchResult.LongMatch
				.name());
		noMatchSound = this.soundManager.getSound(MatchResult.NoMatch.name());
		levelUpSound = this.soundManager.getSound(MatchResult.LevelUp.name());

		// Hud creates the ScorePopup that GameTimerCallback reads, so the timer below must not
		// tick before this point.
		board = new GameBoard(this);
		hud = new Hud(this);
		gameOverText = new GameOverText(this);
		levelUpText = new LevelUpText(this);
		noSolutionText = new NoSolutionText(this);
		countdown = new CountdownLabel(this);

		playBackgroundMusic();

		// A repeating 0.1 s interval gives 10 ticks per second; the handler is only created here
		// and does not tick until it is registered with the engine.
		timer = new TimerHandler(0.1f, true, new GameTimerCallback(this));

	}

	/**
	 * Saves the current game state and score.
	 */
	final void submitScore() {
		// levelData is never assigned in this class, so it must be set before this method is
		// called. The HUD values and board layout are copied into it before either DAO writes it.
		levelData.level = hud.level;
		levelData.score = hud.score;
		levelData.heart = hud.lives;
		levelData.hint = hud.hintCount;
		levelData.content = board.boardState();
		// Each DAO is opened, used and closed in turn; the same record is stored as the current
		// user and as a high-score entry.
		CurrentUserDao uDao = new CurrentUserDao(this.activity);
		uDao.saveUser(levelData);
		uDao.close();

		HighScoreDao dao = new HighScoreDao(this.activity);
		dao.saveScore(levelData);
		dao.close();
	}

	/** Start looping the background music. */
	public final void playBackgroundMusic() {
		if (this.options.IsSoundOn) {
			// The isPlaying check keeps repeated calls from restarting the track from the
			// beginning.
			if (!backgroundMusic.isPlaying()) {
				backgroundMusic.play();
			}
		}
	}
}
