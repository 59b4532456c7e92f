/*
 * Saves scores for the profiles in slots 0 and 1 through HighScoreDao and checks the loaded list.
 * The list should keep one row per renewId, highest first, keep only a profile's best score, and
 * leave the unused ranks at 0.
 */
package com.evdeno.AnimalMatch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evdeno.storage.HighScoreDao;
import com.evdeno.storage.HighScoreList;
import com.evdeno.storage.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	@Test
	public void highScoresKeepOneRowForEachRenewedProfileInRankOrder() {
		Activity menu = Screens.launch().get();
		User first = Profiles.load(menu, 0);
		User second = Profiles.load(menu, 1);
		HighScoreDao dao = new HighScoreDao(menu);
		first.score = 300;
		dao.saveScore(first);
		second.score = 400;
		dao.saveScore(second);
		first.score = 500;
		// Saving 500 for the same profile must replace its 300 rather than add a row; otherwise
		// index 2 would read 300 instead of 0.
		dao.saveScore(first);
		// A lower score of the same run adds no second row.
		first.score = 200;
		dao.saveScore(first);
		HighScoreList scores = dao.loadScores();
		dao.close();

		assertEquals(first.renewId, scores.get(0).renewId);
		assertEquals(500, scores.get(0).score);
		assertEquals(second.renewId, scores.get(1).renewId);
		assertEquals(400, scores.get(1).score);
		// Ranks 3 to 10 hold no score, so indexes 2 and 9 read 0, and the list always has ten
		// rows.
		assertEquals(0, scores.get(2).score);
		assertEquals(0, scores.get(9).score);
	}
}
