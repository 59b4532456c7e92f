/*
 * Menu sprite that, on touch down, dims itself, plays the click sound if sound is on, and opens a
 * store search through a market: URI.
 */
package com.evdeno.AnimalMatch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class MarketButton extends Sprite {
	
	private ActivityAnimalMatch activity;
	
	MarketButton(ActivityAnimalMatch activity, float posX, float posY, TextureRegion region) {
		// The button always sits at (112, 650), the lowest in the menu column at y 320, 430, 540
		// and 650.
		super(112, 650, region);
		this.activity = activity;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent event, final float posX, final float posY) {
		if(event.getAction() == TouchEvent.ACTION_DOWN) {
			
			this.setColor(.8f, .8f, .8f);
			if (activity.gameOptions.IsSoundOn) activity.clickSound.play();
			
			// The market: URI is handled by the store app; with no app for it, startActivity
			// throws ActivityNotFoundException, and the menu stays.
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"Sample Studio\"")));
			} catch (ActivityNotFoundException ex) {
				// The failure is only logged, and the touch still counts as handled because true
				// is returned.
				Log.e("Debug", ex.toString());
			}
			
		}
		return true;
	}
}
