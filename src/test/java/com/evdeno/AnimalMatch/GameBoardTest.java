/*
 * Robolectric tests of GameBoard. Each test starts ActivityMainGame with a level-1 profile whose
 * board is Profiles.NO_MOVE, then loads other patterns to check scoring, the move search,
 * neighbours, falling and refilling, the swipe distance and hints. A pattern is a string of 49
 * digits, one tile type per cell, read row by row across 7 columns.
 */
package com.evdeno.AnimalMatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import com.evdeno.game.ObjectHolder;
import com.evdeno.game.Point;
import com.evdeno.storage.User;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The board's rules, on the board of a game screen started as a profile's face starts it. */
@RunWith(RobolectricTestRunner.class)
public class GameBoardTest {

	private ActivityMainGame screen;
	private GameScene game;
	private GameBoard board;

	@Before
	public void startGame() {
		User profile = new User();
		profile.name = "Tester";
		profile.level = 1;
		profile.heart = 2;
		profile.hint = 5;
		// NO_MOVE makes the game start with a board that has no match and no possible move.
		profile.content = Profiles.NO_MOVE;
		Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.evdeno.AnimalMatch", ActivityMainGame.class.getName());
		intent.putExtra("CurrentUserData", profile);
		// setup() runs the lifecycle through onResume, so the countdown is already running and
		// input is off.
		screen = Robolectric.buildActivity(ActivityMainGame.class, intent).setup().get();
		game = screen.game;
		board = game.board;
	}

	/** The pattern with the given cells, each "column,row=type", changed. */
	private static String with(String pattern, String... cells) {
		char[] types = pattern.toCharArray();
		for (String cell : cells) {
			String[] parts = cell.split("[,=]");
			// Example: "3,4=5" sets index 4 * 7 + 3 = 31 to '5'. Only one-digit types fit.
			types[Integer.parseInt(parts[1]) * 7 + Integer.parseInt(parts[0])] = parts[2].charAt(0);
		}
		return new String(types);
	}

	private int scoreOf(String pattern) {
		board.applyPattern(pattern);
		// matches is cleared first so that comboScore counts only what hasMatches finds on this
		// pattern.
		board.matches.clear();
		board.hasMatches();
		return board.comboScore();
	}

	@Test
	public void runsOfThreeOrMoreScore() {
		assertEquals(0, scoreOf(Profiles.NO_MOVE));
		// A run of 3 scores 20 and a run of 4 scores 40.
		assertEquals(20, scoreOf(with(Profiles.NO_MOVE, "0,0=5", "1,0=5", "2,0=5")));
		assertEquals(40, scoreOf(with(Profiles.NO_MOVE, "3,1=5", "3,2=5", "3,3=5", "3,4=5")));
		// A row and a column that share a tile count as five tiles.
		assertEquals(80, scoreOf(with(Profiles.NO_MOVE, "2,4=0", "3,4=0", "4,4=0", "4,5=0", "4,6=0")));

		board.applyPattern(with(Profiles.NO_MOVE, "0,0=5", "1,0=5", "2,0=5"));
		// (1,0) lies inside the run, so it forms a match; (3,0) is next to the run but not part of
		// it.
		assertTrue(board.formsMatch(board.tileAt(1, 0)));
		assertFalse(board.formsMatch(board.tileAt(3, 0)));
	}

	@Test
	public void moveSearchFindsTheTileToMove() {
		board.applyPattern(Profiles.NO_MOVE);
		assertFalse(board.findAnyMove(new ObjectHolder()));

		board.applyPattern(Profiles.ONE_MOVE);
		ObjectHolder holder = new ObjectHolder();
		assertTrue(board.findAnyMove(holder));
		// The holder returns the tile that has to move. In ONE_MOVE that tile is column 4, row 4.
		Point tile = (Point) holder.getValue();
		assertEquals(4, tile.x);
		assertEquals(4, tile.y);

		// a, c and d of a column share a type: a is moved down.
		board.applyPattern(with(Profiles.NO_MOVE, "1,0=5", "1,2=5", "1,3=5"));
		holder = new ObjectHolder();
		assertTrue(board.findAnyMove(holder));
		assertEquals(1, ((Point) holder.getValue()).x);
		assertEquals(0, ((Point) holder.getValue()).y);
	}

	@Test
	public void neighboursFollowTheDirections() {
		AnimalTile tile = board.tileAt(3, 3);
		assertSame(board.tileAt(3, 2), board.neighborTile(tile, Direction.UP));
		assertSame(board.tileAt(3, 4), board.neighborTile(tile, Direction.DOWN));
		assertSame(board.tileAt(2, 3), board.neighborTile(tile, Direction.LEFT));
		assertSame(board.tileAt(4, 3), board.neighborTile(tile, Direction.RIGHT));
		// A step off the board gives null; (0,0) has no cell above it.
		assertNull(board.neighborTile(board.tileAt(0, 0), Direction.UP));
	}

	@Test
	public void removedTilesFallAndTheBoardRefills() {
		// A row-3 run of type 5 in columns 4 to 6. above records the tiles in rows 0 to 2 of those
		// columns, which should fall.
		board.applyPattern(with(Profiles.NO_MOVE, "4,3=5", "5,3=5", "6,3=5"));
		Map<AnimalTile, Integer> above = new HashMap<AnimalTile, Integer>();
		for (int column = 4; column < 7; column++) {
			for (int row = 0; row < 3; row++) {
				above.put(board.tileAt(column, row), row);
			}
		}
		// processMatches scores the run, removes it and drops and refills tiles until hasMatches
		// is false.
		board.processMatches();

		assertTrue(game.hud.score >= 20);
		assertEquals(49, board.tiles.size());
		assertFalse(board.hasMatches());
		String state = board.boardState();
		for (int column = 0; column < 7; column++) {
			for (int row = 0; row < 7; row++) {
				AnimalTile tile = board.tileAt(column, row);
				// Rows are 64 px apart, starting at 114: row 0 is at 114 and row 6 at 114 + 6 * 64
				// = 498.
				assertEquals(114 + row * 64, tile.pixelY);
				assertEquals(state.charAt(row * 7 + column) - '0', tile.tileIndex);
			}
		}
		for (Map.Entry<AnimalTile, Integer> fallen : above.entrySet()) {
			if (board.tiles.contains(fallen.getKey())) {
				// Any tile from above that is still on the board must be in a lower row than
				// before, meaning a higher row number.
				assertTrue(fallen.getKey().row > fallen.getValue());
			}
		}
	}

	@Test
	public void aShortSwipeSwapsNothing() {
		board.applyPattern(Profiles.ONE_MOVE);
		// 6.5 seconds pass the countdown, so the touches are accepted.
		Screens.play(6.5);
		// (304, 338) is the centre of column 4, row 3. A 30 px drag swaps nothing, while GameTest
		// shows that a 50 px drag swaps.
		Screens.touch(screen, MotionEvent.ACTION_DOWN, 16 + 4 * 64 + 32, 114 + 3 * 64 + 32);
		Screens.touch(screen, MotionEvent.ACTION_MOVE, 16 + 4 * 64 + 32, 114 + 3 * 64 + 32 + 30);
		Screens.touch(screen, MotionEvent.ACTION_UP, 16 + 4 * 64 + 32, 114 + 3 * 64 + 32 + 30);
		assertEquals(Profiles.ONE_MOVE, board.boardState());
		assertEquals(0, game.hud.score);
	}

	@Test
	public void aHintNeedsAHintLeftAndAMove() {
		Screens.play(6.5);
		// The tap at (50, 75) is the hint button. On NO_MOVE there is no move to show, so the
		// count of 5 stays the same.
		Screens.tap(screen, 50, 75);
		assertEquals("no move on the board", 5, game.hud.hintCount);

		board.applyPattern(Profiles.ONE_MOVE);
		game.hud.hintCount = 0;
		// With 0 hints left, a tap spends nothing, even though ONE_MOVE has a move.
		Screens.tap(screen, 50, 75);
		assertEquals(0, game.hud.hintCount);
	}
}
