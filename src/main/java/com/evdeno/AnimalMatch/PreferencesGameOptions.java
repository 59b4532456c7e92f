/*
 * Keeps the sound option in preferences named "AnimalMatch", with on as the default.
 */
package com.evdeno.AnimalMatch;

import android.content.Context;

public class PreferencesGameOptions extends PreferencesBase {
	public PreferencesGameOptions(Context context) {
		super(context, "AnimalMatch");

	}

	public boolean IsSoundOn;

	@Override
	void SetDefaultValueAndSave() {
		IsSoundOn = true;
		super.SaveToPreferences();
	}

}
