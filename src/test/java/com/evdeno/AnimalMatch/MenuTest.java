package com.evdeno.AnimalMatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void firstStartCopiesTheDatabaseAndSwitchesSoundOn() {
		ActivityController<Activity> menu = Screens.launch();
		ActivityAnimalMatch activity = (ActivityAnimalMatch) menu.get();
		assertTrue(activity.getDatabasePath("AnimalMatch.db").exists());
		assertTrue(activity.gameOptions.IsSoundOn);
		assertEquals(0, activity.soundButton.getCurrentTileIndex());
	}
}
