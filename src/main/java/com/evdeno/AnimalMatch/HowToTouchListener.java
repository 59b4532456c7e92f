/*
 * Touch listener that moves the how-to activity to its next page on each finger-down event.
 */
package com.evdeno.AnimalMatch;

import android.view.MotionEvent;
import android.view.View;

final class HowToTouchListener implements View.OnTouchListener {
	
	private ActivityHowTo activity;
	
	HowToTouchListener(ActivityHowTo activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.showNextPage();
		}

		// Consuming the down event keeps the rest of the gesture coming to this listener.
		return true;
	}
	
}
