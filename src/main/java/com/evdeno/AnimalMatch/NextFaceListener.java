/*
 * Click listener that asks the profile editing activity to show the next face.
 */
package com.evdeno.AnimalMatch;

import android.view.View;

final class NextFaceListener implements View.OnClickListener {
	
	private ActivityEditProfile activity;
	
	NextFaceListener(ActivityEditProfile activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		
		activity.showNextFace();
	}
	
}
