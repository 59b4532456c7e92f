package com.evdeno.AnimalMatch;

import android.view.View;

final class ProfileResetListener implements View.OnClickListener {
	
	private ActivityEditProfile activity;
	
	ProfileResetListener(ActivityEditProfile activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		
		// Each click advances the face selection by one.
		activity.showNextFace();
	}
	
}
