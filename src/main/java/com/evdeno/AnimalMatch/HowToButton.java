/*
 * Menu sprite that, on touch down, dims itself, plays the click sound if sound is on, and opens
 * the how-to activity.
 */
package com.evdeno.AnimalMatch;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class HowToButton extends Sprite {
	
	private ActivityAnimalMatch activity;
	
	HowToButton(ActivityAnimalMatch activity, float posX, float posY, TextureRegion region) {
		// The button always sits at the fixed point (112, 430), one of the menu column at x 112.
		super(112, 430, region);
		this.activity = activity;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent event, final float posX, final float posY) {
		if(event.getAction() == TouchEvent.ACTION_DOWN) {
			
			// A 0.8 grey tint gives visible press feedback.
			this.setColor(.8f, .8f, .8f);
			if (activity.gameOptions.IsSoundOn) activity.clickSound.play();
			
			activity.startActivity(new Intent(activity, ActivityHowTo.class));						
		}
		// Returning true consumes every touch on this sprite.
		return true;
	}
}
