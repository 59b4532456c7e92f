/*
 * Renew button of a profile slot; a press shows a Yes/No confirmation whose Yes listener resets
 * and saves the profile.
 */
package com.evdeno.AnimalMatch.profile;

import android.app.AlertDialog;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class RenewSprite extends Sprite {
	
	private ProfileSlot slot;
	
	RenewSprite(ProfileSlot slot, float x, float y, TextureRegion texture)
	{
		super(x, y, texture);
		this.slot = slot;
	}

	@Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float touchX, final float touchY) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN)
        {
        	super.setColor(0.8f, 0.8f, 0.8f);

        	AlertDialog.Builder builder = new AlertDialog.Builder(this.slot.screen.activity);
        	builder.setTitle("Delete & Renew");
        	builder.setMessage("Are you sure? This profile data will delete and renew.");
        	builder.setPositiveButton("Yes", new RenewConfirmListener(this.slot));
        	builder.setNegativeButton("No", new RenewCancelListener(this.slot));
        	
        	// show returns at once without waiting for an answer. So the tint is cleared right
        	// after the dialog opens, and any reset happens later in RenewConfirmListener.
        	builder.show();
        	
        	super.setColor(1, 1, 1);
        }
        
        return true;
    }
}
