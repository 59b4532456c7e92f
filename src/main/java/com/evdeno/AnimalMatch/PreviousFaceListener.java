/*
 * Click listener that asks the profile editing activity to show the previous face.
 */
package com.evdeno.AnimalMatch;

import android.view.View;

final class PreviousFaceListener implements View.OnClickListener {
	
	private ActivityEditProfile activity;
	
	PreviousFaceListener(ActivityEditProfile activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {

		activity.showPreviousFace();
	}
	
}
