/*
 * Timer callback that rocks the logo: each tick advances a shared angle counter and sets the
 * logo's rotation to a cosine of it.
 */
package com.evdeno.AnimalMatch;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class RotationTimer implements ITimerCallback {
	
	private ActivityAnimalMatch activity;
	
	RotationTimer(ActivityAnimalMatch activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onTimePassed(final TimerHandler timerHandler) {
    	
    	// The counter steps 5 degrees and wraps at 360, so one full swing takes 72 ticks.
    	activity.tickCount += 5;
    	if (activity.tickCount >= 360) activity.tickCount = 0;

    	double angle = activity.tickCount*2*Math.PI/360.0;  	
    	// Rotation stays between -2 and 2 degrees, e.g. tickCount 90 gives cos(pi/2)*2 = 0.
    	activity.logoRotation = (float)Math.cos(angle) * 2;
    	
    	activity.logoSprite.setRotation(activity.logoRotation);
    	
    }
	
}
