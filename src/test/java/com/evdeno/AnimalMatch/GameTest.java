/*
 * End-to-end Robolectric tests that go from the launcher through Play and the first profile's face
 * into the game. They use the Screens helpers for taps, touches and simulated time, and Profiles
 * to store and read the profile in slot 0. The tests check the start values and the countdown,
 * taps and swipes that score, swaps that are undone, hints, levelling up, losing lives when no
 * move is left, game over, and saving and restoring on Back.
 */
package com.evdeno.AnimalMatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import com.evdeno.storage.HighScoreDao;
import com.evdeno.storage.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private ActivityController<Activity> menu;
	private ActivityController<Activity> select;
	private ActivityController<Activity> gameScreen;

	/** From the launcher: Play, then the face of the first profile, stored with these values. */
	private GameScene startGame(int level, long score, int heart, int hint, String content) {
		menu = Screens.launch();
		Profiles.set(menu.get(), 0, level, score, heart, hint, content);
		Screens.tap(menu.get(), 240, 365);
		select = Screens.follow(menu);
		Screens.tap(select.get(), 60, 100);
		gameScreen = Screens.follow(select);
		return ((ActivityMainGame) gameScreen.get()).game;
	}

	private static float centerX(int column) {
		// The board's left edge is at x 16 and its top at y 114, with 64 px cells. Example: column
		// 4 gives 16 + 256 + 32 = 304.
		return 16 + column * 64 + 32;
	}

	private static float centerY(int row) {
		return 114 + row * 64 + 32;
	}

	@Test
	public void startsWithTheProfileAndWaitsForTheCountdown() {
		GameScene game = startGame(2, 1500, 2, 3, Profiles.ONE_MOVE);
		assertEquals(2, game.hud.level);
		assertEquals(1500, game.hud.score);
		assertEquals(2, game.hud.lives);
		assertEquals(3, game.hud.hintCount);
		// Level 2 gives 2 * 1000 = 2000.
		assertEquals(2000, game.hud.scoreGoal);
		assertEquals(Profiles.ONE_MOVE, game.board.boardState());
		assertFalse(game.inputEnabled);
		assertTrue(game.countdown.label.isVisible());

		Screens.play(6.5);
		assertTrue(game.inputEnabled);
		assertFalse(game.countdown.label.isVisible());
		assertTrue(game.backgroundMusic.isPlaying());
		gameScreen.pause();
		assertFalse(game.backgroundMusic.isPlaying());
	}

	@Test
	public void aTapPairScoresAndRefills() {
		GameScene game = startGame(1, 0, 2, 5, Profiles.ONE_MOVE);
		Screens.play(6.5);
		// (4,3) and (4,4) are the one move in ONE_MOVE; GameBoardTest finds (4,4) as the tile to
		// move.
		Screens.tap(gameScreen.get(), centerX(4), centerY(3));
		Screens.tap(gameScreen.get(), centerX(4), centerY(4));

		assertTrue(game.hud.score >= 20);
		assertTrue(game.hud.scorePopup.label.isVisible());
		assertTrue(game.hud.scorePopup.label.getText().startsWith("+"));
		assertEquals(49, game.board.tiles.size());
		assertFalse(game.board.hasMatches());
		// Either match sound may play, depending on the length of the run.
		assertTrue(game.shortMatchSound.getPlayCount() + game.longMatchSound.getPlayCount() > 0);
	}

	@Test
	public void aSwipeScores() {
		GameScene game = startGame(1, 0, 2, 5, Profiles.ONE_MOVE);
		Screens.play(6.5);
		Screens.touch(gameScreen.get(), MotionEvent.ACTION_DOWN, centerX(4), centerY(3));
		// A drag of 50 px down from (4,3) counts as a swipe onto (4,4).
		Screens.touch(gameScreen.get(), MotionEvent.ACTION_MOVE, centerX(4), centerY(3) + 50);
		Screens.touch(gameScreen.get(), MotionEvent.ACTION_UP, centerX(4), centerY(3) + 50);
		assertTrue(game.hud.score >= 20);
	}

	@Test
	public void aUselessSwapSwapsBack() {
		GameScene game = startGame(1, 0, 2, 5, Profiles.ONE_MOVE);
		Screens.play(6.5);
		// Swapping (0,0) with (1,0) makes no match, so the board returns to the same pattern, the
		// no-match sound plays once and the selection is cleared.
		Screens.tap(gameScreen.get(), centerX(0), centerY(0));
		Screens.tap(gameScreen.get(), centerX(1), centerY(0));
		assertEquals(Profiles.ONE_MOVE, game.board.boardState());
		assertEquals(0, game.hud.score);
		assertEquals(1, game.noMatchSound.getPlayCount());
		assertNull(game.board.selectedTile);
	}

	@Test
	public void hintSpendsAHint() {
		GameScene game = startGame(1, 0, 2, 5, Profiles.ONE_MOVE);
		Screens.tap(gameScreen.get(), 50, 75);
		assertEquals("input is off during the countdown", 5, game.hud.hintCount);
		Screens.play(6.5);
		Screens.tap(gameScreen.get(), 50, 75);
		assertEquals(4, game.hud.hintCount);
	}

	@Test
	public void passingTheGoalLevelsUpAndSaves() {
		// 990 plus at least 20 reaches the level-1 goal of 1000, so the level becomes 2 and the
		// goal 2000.
		GameScene game = startGame(1, 990, 2, 5, Profiles.ONE_MOVE);
		Screens.play(6.5);
		Screens.tap(gameScreen.get(), centerX(4), centerY(3));
		Screens.tap(gameScreen.get(), centerX(4), centerY(4));
		assertEquals(2, game.hud.level);
		assertEquals(2000, game.hud.scoreGoal);
		assertTrue(Screens.findText(gameScreen.get(), "LEVEL UP").isVisible());
		// The saved profile is checked only after 2 more seconds, once the level-up steps have
		// run.
		Screens.play(2);

		assertEquals(2, Profiles.load(gameScreen.get(), 0).level);
		menu.resume();
		// (240, 585) is the score board button, the same one that MenuTest checks.
		Screens.tap(menu.get(), 240, 585);
		Activity scores = Screens.follow(menu).get();
		assertNotNull(Screens.findText(scores, "Player 1"));
		assertNotNull(Screens.findText(scores, "" + game.hud.score));
	}

	@Test
	public void noMoveCostsALifeAndShuffles() {
		GameScene game = startGame(1, 0, 2, 5, Profiles.NO_MOVE);
		Screens.play(6.5);
		// NO_MOVE has no move, so "No Solution" shows as soon as the countdown ends. Twelve more
		// seconds later one heart is gone and the board has changed.
		assertTrue(Screens.findText(gameScreen.get(), "No Solution").isVisible());
		Screens.play(12);
		assertEquals(1, game.hud.lives);
		assertNotEquals(Profiles.NO_MOVE, game.board.boardState());
	}

	@Test
	public void noMoveAtTheLastLifeIsGameOver() {
		// With only 1 heart, the same sequence leaves 0 and shows GAME OVER, and input stays off
		// afterwards.
		GameScene game = startGame(1, 0, 1, 5, Profiles.NO_MOVE);
		Screens.play(6.5);
		Screens.play(12);
		assertEquals(0, game.hud.lives);
		assertTrue(Screens.findText(gameScreen.get(), "GAME OVER").isVisible());
		Screens.play(7);
		assertFalse(game.inputEnabled);
	}

	@Test
	public void backSavesAndTheSameFaceRestores() {
		GameScene game = startGame(3, 2500, 2, 4, Profiles.ONE_MOVE);
		Screens.play(6.5);
		// One hint is spent, taking it from 4 to 3, before Back. The saved profile then holds 3
		// hints, the 2 hearts, the same board and the score, and the score is also the first
		// high-score entry.
		Screens.tap(gameScreen.get(), 50, 75);
		Screens.pressBack(gameScreen.get());
		assertTrue(gameScreen.get().isFinishing());

		select.resume();
		assertNotNull(Screens.findText(select.get(), "Level:3"));
		assertNotNull(Screens.findText(select.get(), "Score:2500"));
		User saved = Profiles.load(select.get(), 0);
		assertEquals(3, saved.level);
		assertEquals(2500, saved.score);
		assertEquals(3, saved.hint);
		assertEquals(2, saved.heart);
		assertEquals(Profiles.ONE_MOVE, saved.content);
		HighScoreDao dao = new HighScoreDao(select.get());
		assertEquals(2500, dao.loadScores().get(0).score);
		dao.close();

		// Tapping the same face again restores the saved board and the saved hint count.
		Screens.tap(select.get(), 60, 100);
		gameScreen = Screens.follow(select);
		GameScene again = ((ActivityMainGame) gameScreen.get()).game;
		assertEquals(Profiles.ONE_MOVE, again.board.boardState());
		assertEquals(3, again.hud.hintCount);
	}
}
