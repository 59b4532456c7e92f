/*
 * Handles No on the renew dialog; it adds no action, so the profile stays unchanged.
 */
package com.evdeno.AnimalMatch.profile;

import android.content.DialogInterface;

final class RenewCancelListener implements DialogInterface.OnClickListener {

	RenewCancelListener(ProfileSlot slot) { } 

	@Override
	public final void onClick(DialogInterface dialog, int which) { }
}
