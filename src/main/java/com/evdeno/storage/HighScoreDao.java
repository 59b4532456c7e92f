package com.evdeno.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.evdeno.base.CursorReader;

import java.util.Collections;

/**
 * DAO fuer die tblLocalHighScore Tabelle der Einzelspielerdatenbank 
 */
public final class HighScoreDao extends CursorReader {
	private SQLiteDatabase database;
	
	/**
	 * Konstruktor
	 * @param context Der Kontext, in dem dieses Objekt besteht
	 */
	public HighScoreDao(Context context) {
    	String path = context.getDatabasePath("AnimalMatch.db").getAbsolutePath();
    	
    	try {
    		this.database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    	} catch (SQLiteException ex) {
    		Log.e("Debug", ex.getMessage());
    	}
	}
	
	/**
	 * Schliesst die Verbindung zur Datenbank
	 */
	final public synchronized void close() {
		if (this.database != null)
			this.database.close();
	}
	
	/**
	 * Speichert den aktuelle Highscore in der Datenbank
	 * @param user Der aktuelle Benutzer
	 */
	final public void saveScore(User user) {
		// Works on the whole stored table, which is then written back row by row in rank order.
		HighScoreList highScores = this.loadScores();
		
		// Eintrag wurde schon aktualisiert
		boolean updated = false;
		for (int i = 0; i < highScores.entries.size(); i++) {
			HighScoreEntry item = highScores.get(i);
			
			// Eintrag mit gleicher renewId aktualisieren, wenn der neue Score hoeher ist
			if (item.renewId == user.renewId) {
				if (item.score >= user.score)
					return;
				else if (item.score < user.score) {
					updated = true;
					
					item.name = user.name;
					item.level = user.level;
					item.score = user.score;
					break;
				}
			}
		}
		
		// Wenn in der Liste nicht gefunden
		if (updated == false) {
			// Neue Instanz vorbereiten.
			final HighScoreEntry highScore = new HighScoreEntry();
			highScore.iconId = user.iconId;
			highScore.level = user.level;
			highScore.name = user.name;
			highScore.renewId = user.renewId;
			highScore.score = user.score;
			
			// Eintrag hinzufuegen
			highScores.add(highScore);
	        // Needs ten stored rows. After the add there are eleven, and once sorted, index 10
	        // holds the lowest score. Removing it brings the list back to ten.
	        Collections.sort(highScores.entries, new ScoreComparator());
			highScores.entries.remove(10);
		}
		
		// Score sortieren
        Collections.sort(highScores.entries, new ScoreComparator());
		
		// Schreiben in die DB als Transaktion
		final SQLiteDatabase db = this.database;
		// The row updates are applied together. Unless setTransactionSuccessful runs before
		// endTransaction, all of them are rolled back.
		db.beginTransaction();
		try {
			for(int i = 0; i < highScores.entries.size(); i++) {
				HighScoreEntry highScore = highScores.get(i);
				// Ranks are written by position: the best score goes to _id 1, the tenth to _id
				// 10. The table's _id values must therefore run from 1 to n.
				highScore.rowId = i + 1;

				// Vorbereitung fuer das Update
				ContentValues values = new ContentValues();
				values.put("Name", highScore.name);
				values.put("Level", highScore.level);
				values.put("Score", highScore.score);
				values.put("IconId", highScore.iconId);
				values.put("RenewId", highScore.renewId);
				
				// Ausfuehren des Updates
				db.update("tblLocalHighScore", values, "_id=" + highScore.rowId, null);
			}

			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
	/**
	 * Liest die Bestenliste aus der Datenbank aus
	 * @return Die Bestenliste
	 */
	public final HighScoreList loadScores() {
		// Liste fuer den Rueckgabewert
		final HighScoreList list = new HighScoreList();
		
		final String table = "tblLocalHighScore";
		final Cursor cursor = this.database.query(table, null, null, null, null, null, null);

		final int count = cursor.getCount();
		cursor.moveToFirst();
		for (int i = 0; i < count; i++) {
			// Objekt erstellen
			final HighScoreEntry highScore = new HighScoreEntry();
			
			// Attribute lesen
			highScore.rowId = this.readLong(cursor, "_id");
			highScore.name = this.readString(cursor, "Name");
			this.readDate(cursor, "Date");
			highScore.level = this.readInt(cursor, "Level");
			highScore.score = this.readLong(cursor, "Score");
			highScore.iconId = this.readInt(cursor, "IconId");
			highScore.renewId = this.readInt(cursor, "RenewId");
			
			// Highscore speichern
			list.add(highScore);
			
			cursor.moveToNext();
		}

		// Cursor schliessen
		cursor.close();
		return list;
	}
}
