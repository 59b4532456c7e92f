/*
 * Robolectric tests of the profile select and edit screens, each opened from the menu's Play
 * button. They check the six default profiles, editing a name and a face, the Game Over dialog for
 * a profile with no hearts, and the renew dialog, whose No answer keeps the profile and whose Yes
 * answer resets it.
 */
package com.evdeno.AnimalMatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.evdeno.storage.User;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	private ActivityController<Activity> menu;

	/** From the launcher: Play. */
	private ActivityController<Activity> openSelect() {
		menu = Screens.launch();
		Screens.tap(menu.get(), 240, 365);
		return Screens.follow(menu);
	}

	/** The face of a slot: the first AnimatedSprite of the slot's place in layer THIRD. */
	private static AnimatedSprite face(Activity select, int slot) {
		int seen = 0;
		// Layer 3 of the select scene holds the faces.
		org.anddev.andengine.entity.Entity layer = ((BaseGameActivity) select).getEngine().getScene().getChild(3);
		for (int i = 0; i < layer.getChildCount(); i++) {
			// The post-increment compares before it counts, so slot 0 matches the first
			// AnimatedSprite found.
			if (layer.getChild(i) instanceof AnimatedSprite && seen++ == slot) {
				return (AnimatedSprite) layer.getChild(i);
			}
		}
		throw new AssertionError("no face for slot " + slot);
	}

	@Test
	public void selectShowsTheSixProfiles() {
		Activity select = openSelect().get();
		for (int slot = 0; slot < 6; slot++) {
			assertNotNull(Screens.findText(select, "Name:Player " + (slot + 1)));
			// By default each slot's face tile equals its slot number.
			assertEquals(slot, face(select, slot).getCurrentTileIndex());
		}
		assertNotNull(Screens.findText(select, "Level:1"));
		assertNotNull(Screens.findText(select, "Score:0"));
	}

	@Test
	public void editChangesNameAndFace() {
		ActivityController<Activity> select = openSelect();
		// (40, 180) opens the edit screen for slot 0.
		Screens.tap(select.get(), 40, 180);
		ActivityController<Activity> editScreen = Screens.follow(select);
		ActivityEditProfile edit = (ActivityEditProfile) editScreen.get();
		EditText name = (EditText) edit.findViewById(R.id.profile_name);
		assertEquals("Player 1", name.getText().toString());
		assertEquals(0, edit.faceIndex);

		edit.findViewById(R.id.previous_face).performClick();
		// Previous from face 0 wraps to 11. Two nexts then go to 0 and then to 1.
		assertEquals(11, edit.faceIndex);
		edit.findViewById(R.id.next_face).performClick();
		edit.findViewById(R.id.next_face).performClick();
		assertEquals(1, edit.faceIndex);

		name.setText("Anna");
		edit.findViewById(R.id.done).performClick();
		assertTrue(edit.isFinishing());

		select.resume();
		assertNotNull(Screens.findText(select.get(), "Name:Anna"));
		assertEquals(1, face(select.get(), 0).getCurrentTileIndex());
		assertEquals(1, Profiles.load(edit, 0).iconId);
	}

	@Test
	public void noHeartsGetsTheGameOverDialog() {
		menu = Screens.launch();
		// Slot 1 gets level 4, score 3000, 0 hearts, 0 hints and no board.
		Profiles.set(menu.get(), 1, 4, 3000, 0, 0, null);
		Screens.tap(menu.get(), 240, 365);
		ActivityController<Activity> select = Screens.follow(menu);

		// The tap at (40, 420) opens the Game Over dialog for slot 1. The tap at (60, 340) that
		// follows must not start a game.
		Screens.tap(select.get(), 40, 280 + 140);
		assertEquals("Game Over", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		Screens.tap(select.get(), 60, 280 + 60);
		assertNull(shadowOf(select.get()).getNextStartedActivity());
	}

	@Test
	public void renewResetsOnYesAndKeepsOnNo() {
		menu = Screens.launch();
		Profiles.set(menu.get(), 2, 4, 3000, 1, 2, Profiles.ONE_MOVE);
		Screens.tap(menu.get(), 240, 365);
		Activity select = Screens.follow(menu).get();

		// (110, 660) is slot 2's renew button. No keeps level 4; Yes resets to level 1, score 0,
		// no board, 2 hearts and 5 hints.
		Screens.tap(select, 10 + 70 + 30, 520 + 140);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete & Renew", shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// 0.1 seconds of simulated time lets the scene refresh its labels before they are checked.
		Screens.play(0.1);
		assertEquals(4, Profiles.load(select, 2).level);
		assertNotNull(Screens.findText(select, "Level:4"));

		Screens.tap(select, 10 + 70 + 30, 520 + 140);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.play(0.1);
		User renewed = Profiles.load(select, 2);
		assertEquals(1, renewed.level);
		assertEquals(0, renewed.score);
		assertNull(renewed.content);
		assertEquals(2, renewed.heart);
		assertEquals(5, renewed.hint);
		assertEquals(7, renewed.renewId);
		assertNull(Screens.findText(select, "Level:4"));
	}
}
