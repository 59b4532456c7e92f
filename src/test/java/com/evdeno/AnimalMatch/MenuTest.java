/*
 * Menu tests: the first start creates the database with the "Player 1" profile and turns sound on,
 * and the logo turns over time. The sound toggle is saved, survives a restart and silences the
 * click. Each button starts its own screen, and the market button gives a market: ACTION_VIEW
 * intent that does not close the menu when nothing can handle it.
 */
package com.evdeno.AnimalMatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void firstStartCopiesTheDatabaseAndSwitchesSoundOn() {
		ActivityAnimalMatch menu = (ActivityAnimalMatch) Screens.launch().get();
		// The first launch leaves AnimalMatch.db on disk, and slot 0 holds "Player 1".
		assertTrue(menu.getDatabasePath("AnimalMatch.db").exists());
		assertEquals("Player 1", Profiles.load(menu, 0).name);
		assertTrue(menu.gameOptions.IsSoundOn);
		assertEquals(0, menu.soundButton.getCurrentTileIndex());

		float rotation = menu.logoSprite.getRotation();
		Screens.play(1);
		// After one second of simulated time, the rotation timer has turned the logo.
		assertNotEquals(rotation, menu.logoSprite.getRotation(), 0.0001f);
	}

	@Test
	public void soundToggleIsSavedAndSilencesTheClick() {
		ActivityController<Activity> first = Screens.launch();
		ActivityAnimalMatch menu = (ActivityAnimalMatch) first.get();
		// (50, 740) is the sound toggle. With sound off, the Play tap at (240, 365) plays no
		// click.
		Screens.tap(menu, 50, 740);
		assertFalse(menu.gameOptions.IsSoundOn);
		assertEquals(1, menu.soundButton.getCurrentTileIndex());
		Screens.tap(menu, 240, 365);
		assertEquals(0, menu.clickSound.getPlayCount());
		// The menu is destroyed and launched again, so the second half reads only what was saved.
		first.pause().stop().destroy();

		ActivityAnimalMatch restarted = (ActivityAnimalMatch) Screens.launch().get();
		assertFalse(restarted.gameOptions.IsSoundOn);
		assertEquals(1, restarted.soundButton.getCurrentTileIndex());
		Screens.tap(restarted, 50, 740);
		assertTrue(restarted.gameOptions.IsSoundOn);
		Screens.tap(restarted, 240, 365);
		assertEquals(1, restarted.clickSound.getPlayCount());
	}

	@Test
	public void eachButtonStartsItsScreen() {
		ActivityAnimalMatch menu = (ActivityAnimalMatch) Screens.launch().get();
		Screens.tap(menu, 240, 365);
		// getNextStartedActivity takes the intent off the list, so each assertion sees the intent
		// from the tap just before it.
		assertEquals(ActivitySelectProfile.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		Screens.tap(menu, 240, 475);
		assertEquals(ActivityHowTo.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		Screens.tap(menu, 240, 585);
		assertEquals(ActivityScoreBoard.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		Screens.tap(menu, 240, 695);
		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market", market.getData().getScheme());

		// With no app for the market: address, the menu stays.
		shadowOf(menu.getApplication()).checkActivities(true);
		Screens.tap(menu, 240, 695);
		assertFalse(menu.isFinishing());
	}
}
