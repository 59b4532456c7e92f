/*
 * Saves and restores a subclass's fields in Android SharedPreferences by reflection, using each
 * field's name as the key. The preference file is named after the runtime class, plus an optional
 * suffix. Only fields declared directly on that subclass are handled, and only those of type int,
 * boolean, String or float. Any exception is caught and logged, which stops the loop and leaves
 * the remaining fields unchanged or unsaved.
 */
package com.evdeno.AnimalMatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Field;

public abstract class PreferencesBase {

	private String mExtraSaveName;
	protected String PREF;
	protected Context mContext;

	public PreferencesBase(Context context, String extraSaveName) {
		super();
		this.mContext = context;
		this.mExtraSaveName = extraSaveName;
		// For example, a subclass com.x.Options with the suffix "user1" stores its values under
		// "com.x.Options.user1". A null or empty suffix keeps just the class name.
		this.PREF = getClass().getName();
		if (mExtraSaveName != null && !mExtraSaveName.equals("")) {
			PREF += "." + mExtraSaveName;
		}
	}

	abstract void SetDefaultValueAndSave();

	public void LoadFromPreferences() {
		try {
			SharedPreferences sp = mContext.getSharedPreferences(PREF,
					Context.MODE_PRIVATE);
			// getDeclaredFields on the runtime class excludes this base class's own fields. Keys
			// that are absent load as 0, false, "" or 0f. The fields must be accessible here,
			// since no setAccessible call is made.
			Field[] fields = getClass().getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if (fields[i].getType() == int.class) {
					fields[i]
							.setInt(this, sp.getInt(fields[i].getName(), 0));

				} else if (fields[i].getType() == boolean.class) {
					fields[i]
							.set(this, sp.getBoolean(fields[i].getName(), false));

				} else if (fields[i].getType() == String.class) {
					fields[i].set(this, sp.getString(fields[i].getName(), ""));
				} else if (fields[i].getType() == float.class) {
					fields[i].setFloat(this,
							sp.getFloat(fields[i].getName(), 0));
				}

			}

		} catch (Exception e) {
			Log.e("Debug", e.getMessage());
		}
	}

	public void SaveToPreferences() {
		try {
			SharedPreferences settings = mContext.getSharedPreferences(PREF,
					Context.MODE_PRIVATE);

			SharedPreferences.Editor editor = settings.edit();
			Field[] fields = getClass().getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if (fields[i].getType() == int.class) {
					editor.putInt(fields[i].getName(),
							fields[i].getInt(this));
				} else if (fields[i].getType() == boolean.class) {
					editor.putBoolean(fields[i].getName(),
							fields[i].getBoolean(this));
				} else if (fields[i].getType() == String.class) {
					// A null String field makes toString throw; the exception is caught before
					// commit, so none of the edits are written.
					editor.putString(
							fields[i].getName(),
							fields[i].get(this).toString());
				} else if (fields[i].getType() == float.class) {
					editor.putFloat(fields[i].getName(),
							fields[i].getFloat(this));
				}
			}
			editor.commit();
		} catch (Exception e) {
			Log.e("Debug", e.getMessage());
		}
	}

}
