/*
 * Avatar sprite of a profile slot that acts as the play button. On a press it tints itself grey.
 * If the profile has no hearts left it shows the slot's game-over dialog; otherwise it starts the
 * main game activity with the profile passed as a serializable extra.
 */
package com.evdeno.AnimalMatch.profile;

import android.content.Intent;
import android.os.Bundle;

import com.evdeno.AnimalMatch.ActivityMainGame;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class ComboSprite extends AnimatedSprite {
	
	private ProfileSlot slot;
		
	ComboSprite(ProfileSlot slot, float x, float y, TiledTextureRegion texture)
	{
		super(x, y, texture);
		this.slot = slot;
	}

	@Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float touchX, final float touchY) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN)
        {
        	// The grey tint is not undone here; ProfileSlot.clearHighlights sets it back to white.
        	super.setColor(0.8f, 0.8f, 0.8f);

        	if (this.slot.profile.heart == 0)
        	{
        		this.slot.showGameOverDialog();
        	}
        	else
        	{
        		Bundle extras = new Bundle();
        		extras.putSerializable("CurrentUserData", this.slot.profile);
       	 
        		Intent intent = new Intent(this.slot.screen.activity, ActivityMainGame.class);
        		intent.putExtras(extras);
        		this.slot.screen.activity.startActivity(intent);
        	}
        }
        
        // Returns true for every touch event, but only the press acts.
        return true;
    }
}
