/*
 * Animated sprite that, on touch down, flips the sound option, shows the matching frame and saves
 * the options to preferences.
 */
package com.evdeno.AnimalMatch;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class SoundToggleButton extends AnimatedSprite {
	
	private ActivityAnimalMatch activity;
	
	SoundToggleButton(ActivityAnimalMatch activity, float posX, float posY, TiledTextureRegion region) {
		// The toggle always sits at the fixed point (20, 710).
		super(20, 710, region);
		this.activity = activity;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent event, final float posX, final float posY) {
		if(event.getAction() == TouchEvent.ACTION_DOWN) {
			
			if(activity.gameOptions.IsSoundOn) {
				activity.gameOptions.IsSoundOn = false;
				// Frame 1 of the activity's soundButton marks sound off and frame 0 marks sound
				// on.
				activity.soundButton.setCurrentTileIndex(1);
			} else {
				activity.gameOptions.IsSoundOn = true;
				activity.soundButton.setCurrentTileIndex(0);
			}
			
			// Saving on every toggle keeps the choice stored in preferences.
			activity.gameOptions.SaveToPreferences();
			
		}
		return true;
	}
}
