/*
 * Handles Yes on the renew dialog by resetting the slot's user to starting values, saving it and
 * reloading every slot.
 */
package com.evdeno.AnimalMatch.profile;

import android.content.DialogInterface;

import com.evdeno.storage.CurrentUserDao;

final class RenewConfirmListener implements DialogInterface.OnClickListener {
	
	private ProfileSlot slot;
	
	RenewConfirmListener(ProfileSlot slot)
	{
		this.slot = slot;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		CurrentUserDao dao = new CurrentUserDao(this.slot.screen.activity);
		// This is read before the reset, and the new renewId is one more: if getMaxRenewId returns
		// 3, the renewed user gets 4.
		int maxId = dao.getMaxRenewId();

		this.slot.profile.level = 1;
		this.slot.profile.score = 0;
		this.slot.profile.content = null;
		this.slot.profile.heart = 2;
		this.slot.profile.hint = 5;
		this.slot.profile.renewId = maxId + 1;
		
		dao.saveUser(this.slot.profile);
		dao.close();
		
		this.slot.screen.loadProfiles();
	}
}
