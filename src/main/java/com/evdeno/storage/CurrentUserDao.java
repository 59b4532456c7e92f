package com.evdeno.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.evdeno.base.CursorReader;

/**
 * DAO fuer die tblCurrentUser Tabelle der Einzelspielerdatenbank 
 */
public final class CurrentUserDao extends CursorReader {
	private SQLiteDatabase database;
	
	/**
	 * Konstruktor
	 * @param context Der Kontext, in dem dieses Objekt besteht
	 */
	public CurrentUserDao(Context context) {
    	// Opens the same AnimalMatch.db file that DatabaseHelper copies from the assets. If
    	// opening fails, only the message is logged and database stays null; close() is the only
    	// method here that checks for null.
    	String path = context.getDatabasePath("AnimalMatch.db").getAbsolutePath();
    	
    	try {
    		this.database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    	} catch (SQLiteException ex) {
    		Log.e("Debug", ex.getMessage());
    	}
	}

	/**
	 * Speichert den aktuellen Benutzer in der Datenbank
	 * @param user Der aktuelle Benutzer
	 * @return Anzahl betroffener Zeilen
	 */
	final public int saveUser(User user) {		
		// Vorbereitung des Updates
		ContentValues values = new ContentValues();
		// Only these columns are written. The row is picked by user.userId, and _id and Date stay
		// unchanged.
		values.put("Name", user.name);
		values.put("Level", user.level);
		values.put("Score", user.score);
		values.put("IconId", user.iconId);
		values.put("RenewId", user.renewId);
		values.put("Content", user.content);
		values.put("Heart", user.heart);
		values.put("Hint", user.hint);
		
		// Ausfuehren des Updates
		return this.database.update("tblCurrentUser", values, "_id=" + user.userId, null);
	}
	
	/**
	 * Schliesst die Verbindung zur Datenbank
	 */
	final public synchronized void close() {
		if (this.database != null)
			this.database.close();
	}
	
	/**
	 * Liest den aktuellen Benutzer aus der Datenbank aus
	 * @return Den aktuellen Benutzer
	 */
	public final UserList loadUsers() {
		// Liste fuer den Rueckgabewert
		final UserList list = new UserList();
		
		final String table = "tblCurrentUser";
		final Cursor cursor = this.database.query(table, null, null, null, null, null, null);

		// Reads exactly count rows, starting at the first. An empty table gives an empty list.
		final int count = cursor.getCount();
		cursor.moveToFirst();
		for (int i = 0; i < count; i++) {
			// Objekt erstellen
			final User currentUser = new User();
			
			// Attribute lesen
			currentUser.userId = this.readLong(cursor, "_id");
			currentUser.name = this.readString(cursor, "Name");
			this.readDate(cursor, "Date");
			currentUser.level = this.readInt(cursor, "Level");
			currentUser.score = this.readLong(cursor, "Score");
			currentUser.iconId = this.readInt(cursor, "IconId");
			currentUser.renewId = this.readInt(cursor, "RenewId");
			currentUser.content = this.readString(cursor, "Content");
			currentUser.heart = this.readInt(cursor, "Heart");
			currentUser.hint = this.readInt(cursor, "Hint");
			
			// User speichern
			list.users.add(currentUser);
			
			cursor.moveToNext();
		}

		// Cursor schliessen
		cursor.close();
		return list;
	}
	
	/**
	 * Liest das höchste renewId aus der SQL Abfrage
	 * @return maximale renewId 
	 */
	public final int getMaxRenewId() {
		// The aggregate expression also names the result column, so readInt looks the value up
		// under the same string. An empty table still returns one row, holding NULL.
		String[] columns = { "max(renewid)" };
		final Cursor cursor = this.database.query("tblCurrentUser", columns, null, null, null, null, null);
		cursor.moveToFirst();		
		final int id = this.readInt(cursor, columns[0]);
		cursor.close();
		return id;
	}
}
