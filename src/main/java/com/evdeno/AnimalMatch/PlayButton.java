package com.evdeno.AnimalMatch;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class PlayButton extends Sprite {
	
	private ActivityAnimalMatch activity;
	
	PlayButton(ActivityAnimalMatch activity, float posX, float posY, TextureRegion region) {
		// Drawn at 112, 320; the menu buttons below follow every 110 pixels.
		super(112, 320, region);
		this.activity = activity;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent event, final float posX, final float posY) {
		if(event.getAction() == TouchEvent.ACTION_DOWN) {

			// Greys the button on press; only ACTION_DOWN opens profile selection, so one tap
			// starts one activity.
			this.setColor(.8f, .8f, .8f);
			if (activity.gameOptions.IsSoundOn) activity.clickSound.play();
			
			activity.startActivity(new Intent(activity, ActivitySelectProfile.class));
		}
		return true;
	}
}
