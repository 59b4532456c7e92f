/*
 * Opens the score board from the launch screen, checks that it shows a Score heading and the ranks
 * 1 through 10, then checks that a tap anywhere on it finishes the activity.
 */
package com.evdeno.AnimalMatch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScoreBoardTest {

	@Test
	public void listsTenRanksAndATapCloses() {
		ActivityController<Activity> menu = Screens.launch();
		// Tapping scene point (240,585) must start another activity, or follow fails its assert.
		Screens.tap(menu.get(), 240, 585);
		Activity board = Screens.follow(menu).get();

		assertNotNull(Screens.findText(board, "Score"));
		for (int rank = 1; rank <= 10; rank++) {
			assertNotNull("rank " + rank, Screens.findText(board, "" + rank));
		}
		Screens.tap(board, 100, 100);
		assertTrue(board.isFinishing());
	}
}
