/*
 * Launches the launcher activity and lets the engine run for one second. It then prints the scene
 * graph as an indented tree with one line per entity, giving its type, position and visibility.
 * Depending on the entity's type, the line also gives its image path, tile index or text.
 */
package com.evdeno.AnimalMatch;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches the manifest's MAIN/LAUNCHER activity under Robolectric
 * and prints what its screen holds. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		BaseGameActivity activity = (BaseGameActivity) Screens.launch().get();
		// With the stub engine ticking every 20 ms on the main looper, idling one second runs
		// about fifty updates, so the timers that fire early have run.
		Screens.play(1);
		System.out.println("Started " + activity.getClass().getName() + ", its scene:");
		print(activity.getEngine().getScene(), "");
	}

	private static void print(Entity entity, String indent) {
		StringBuilder line = new StringBuilder(indent).append(entity.getClass().getSimpleName());
		line.append(" at ").append(entity.getX()).append(',').append(entity.getY());
		line.append(entity.isVisible() ? " visible" : " hidden");
		if (entity instanceof Sprite) {
			line.append(" image ").append(((Sprite) entity).getTextureRegion().getAssetPath());
		}
		// An AnimatedSprite is also a Sprite, so its line carries both the image path and the tile
		// index.
		if (entity instanceof AnimatedSprite) {
			line.append(" tile ").append(((AnimatedSprite) entity).getCurrentTileIndex());
		}
		if (entity instanceof ChangeableText) {
			line.append(" text \"").append(((ChangeableText) entity).getText()).append('"');
		}
		System.out.println(line);
		// Each level adds two spaces, so the scene's layers print at two spaces and what they hold
		// prints at four.
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(entity.getChild(i), indent + "  ");
		}
	}
}
