/*
 * Click listener that saves the edited profile first and then finishes the editing activity.
 */
package com.evdeno.AnimalMatch;

import android.view.View;

final class ProfileDoneListener implements View.OnClickListener {
	
	private ActivityEditProfile activity;
	
	ProfileDoneListener(ActivityEditProfile activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {

		activity.saveProfile();
		activity.finish();
	}
}
