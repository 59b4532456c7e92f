package com.evdeno.AnimalMatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Persists the concrete subclass's own int, boolean, String and float fields under their field
 * names, using reflection. Inherited fields and fields of other types are neither loaded nor
 * saved.
 */
public abstract class PreferencesBase {

	private String mExtraSaveName;
	protected String PREF;
	protected Context mContext;

	public PreferencesBase(Context context, String extraSaveName) {
		super();
		this.mContext = context;
		this.mExtraSaveName = extraSaveName;
		// The preferences file is named after the runtime class, plus "." and the suffix if one is
		// given (e.g. "<class name>.slot1"). Each subclass and suffix therefore gets its own file.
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
			Field[] fileds = getClass().getDeclaredFields();
			for (int i = 0; i < fileds.length; i++) {
				String name = fileds[i].getName();
				int mode = fileds[i].getModifiers();

				// A key that was never saved loads as 0, false or "".
				if (fileds[i].getType() == int.class) {
					fileds[i]
							.setInt(this, sp.getInt(fileds[i].getName(), 0));

				} else if (fileds[i].getType() == boolean.class) {
					fileds[i]
							.set(this, sp.getBoolean(fileds[i].getName(), false));

				} else if (fileds[i].getType() == String.class) {
					fileds[i].set(this, sp.getString(fileds[i].getName(), ""));
				} else if (fileds[i].getType() == float.class) {
					fileds[i].setFloat(this,
							sp.getFloat(fileds[i].getName(), 0));
				}

			}

		} catch (Exception e) {
			// Any exception ends the loop, so fields after the failing one keep their current
			// values.
			Log.e("Debug", e.getMessage());
		}
	}

	public void SaveToPreferences() {
		try {
			SharedPreferences settings = mContext.getSharedPreferences(PREF,
					Context.MODE_PRIVATE);

			SharedPreferences.Editor editor = settings.edit();
			Field[] fileds = getClass().getDeclaredFields();
			for (int i = 0; i < fileds.length; i++) {
				String name = fileds[i].getName();
				int mode = fileds[i].getModifiers();

				if (fileds[i].getType() == int.class) {
					editor.putInt(fileds[i].getName(),
							(fileds[i]).getInt(this));
				} else if (fileds[i].getType() == boolean.class) {
					editor.putBoolean(fileds[i].getName(),
							(fileds[i]).getBoolean(this));
				} else if (fileds[i].getType() == String.class) {
					editor.putString(
							fileds[i].getName(),
							((fileds[i]).get(this)).toString());
				} else if (fileds[i].getType() == float.class) {
					editor.putFloat(fileds[i].getName(),
							(fileds[i]).getFloat(this));
				}
			}
			// commit() writes synchronously before returning.
			editor.commit();
		} catch (Exception e) {
			Log.e("Debug", e.getMessage());
		}
	}

}
