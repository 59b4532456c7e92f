package com.evdeno.base;

import android.database.Cursor;
import android.util.Log;

import java.util.Date;

/**
 * Basisklasse zum Auslesen von Cursor Objekten
 */
public abstract class CursorReader {
	
	/**
	 * Liest den Wert einer Spalte des aktuellen Eintrags als int
	 * @param cursor Lesepointer auf den SQLite-Resultset
	 * @param key Columnname des Feldes
	 * @return Wert der Spalte
	 */
	protected static int readInt(Cursor cursor, String key) {		
		int value;
		try {
			// Any exception, such as an unknown column or a cursor not on a row, is logged and
			// turned into 0.
			value = cursor.getInt(cursor.getColumnIndex(key));
		} catch (Exception ex) {
			Log.e("Debug", ex.getMessage());
			value = 0;
		}
		
		return value;
	}
	
	/**
	 * Liest den Wert einer Spalte des aktuellen Eintrags als long
	 * @param cursor Lesepointer auf den SQLite-Resultset
	 * @param key Columnname des Feldes
	 * @return Wert der Spalte
	 */
	protected static long readLong(Cursor cursor, String key) {		
		long value;
		try {
			// Same fallback as readInt: any failure yields 0.
			value = cursor.getLong(cursor.getColumnIndex(key));
		} catch (Exception ex) {
			Log.e("Debug", ex.getMessage());
			value = 0;
		}
		
		return value;
	}
	
	/**
	 * Liest den Wert einer Spalte des aktuellen Eintrags als String
	 * @param cursor Lesepointer auf den SQLite-Resultset
	 * @param key Columnname des Feldes
	 * @return Wert der Spalte
	 */
	protected static String readString(Cursor cursor, String key) {
		String value;
		
		try {
			// A failed read yields the empty string, not null.
			value = cursor.getString(cursor.getColumnIndex(key));
		} catch (Exception ex) {
			Log.e("Debug", ex.getMessage());
			value = "";
		}
		
		return value;
	}
	
	/**
	 * Liest den Wert einer Spalte des aktuellen Eintrags als Date
	 * @param cursor Lesepointer auf den SQLite-Resultset
	 * @param key Columnname des Feldes
	 * @return Wert der Spalte
	 */
	@SuppressWarnings("deprecation")
	protected static Date readDate(Cursor cursor, String key) {
		Date value;
		
		try {
			// Date.parse accepts only its own text formats. Anything else, or a missing column,
			// falls back to the current time.
			value = new Date(Date.parse(cursor.getString(cursor.getColumnIndex(key))));
		} catch (Exception ex) {
			// Date.parse throws without a message, so the exception itself is logged.
			Log.e("Debug", ex.toString());
			value = new Date();
		}
		
		return value;
	}
}
