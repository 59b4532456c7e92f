/*
 * Edit button of a profile slot. A press shows the game-over dialog for a profile with zero
 * hearts. Otherwise it opens the profile edit activity, passing the profile under the same
 * "CurrentUserData" key the avatar uses for the game.
 */
package com.evdeno.AnimalMatch.profile;

import android.content.Intent;
import android.os.Bundle;

import com.evdeno.AnimalMatch.ActivityEditProfile;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class EditSprite extends Sprite {
	
	private ProfileSlot slot;
	
	EditSprite(ProfileSlot slot, float x, float y, TextureRegion texture)
	{
		super(x, y, texture); 
		this.slot = slot;
	}

	@Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float touchX, final float touchY) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN)
        {
        	super.setColor(0.8f, 0.8f, 0.8f);
        	
        	if (this.slot.profile.heart == 0)
        	{
        		this.slot.showGameOverDialog();
        	}
        	else
        	{
		        Bundle extras = new Bundle();
		        extras.putSerializable("CurrentUserData", this.slot.profile);
		   	 
		        Intent intent = new Intent(this.slot.screen.activity, ActivityEditProfile.class);
		        intent.putExtras(extras);
		        this.slot.screen.activity.startActivity(intent);
        	}
        	
        	// The tint is cleared before the handler returns, whichever branch ran, because
        	// startActivity does not wait for the new activity.
        	super.setColor(1, 1, 1);
        }
        
        return true;
    }
}
