package com.evdeno.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Verwaltet Datenbankverbindungen und Updates
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * The DAOs open this same file name, and it is also the name of the asset that gets copied.
	 */
	private static String databaseName = "AnimalMatch.db";
	private final Context context;
	private String databasePath;
	
	/**
	 * Konstruktor
	 * @param context Der Kontext in dem das Spiel ablaeuft
	 */
	public DatabaseHelper(Context context) { 
		// Version 1 with empty onCreate and onUpgrade, so the schema comes only from the copied
		// asset.
		super(context, DatabaseHelper.databaseName, null, 1);
		this.context = context;
		this.databasePath = this.context.getDatabasePath(DatabaseHelper.databaseName).getAbsolutePath();
	}
	
	/**
	 * Prueft ob die Datenbank existiert
	 * @return True, wenn die Datenbank existiert
	 */
	private boolean databaseExists() { 
		SQLiteDatabase db = null;
		try {
			// Existence is tested by a read-only open. Any SQLiteException, including one from an
			// unreadable file, counts as missing.
			db = SQLiteDatabase.openDatabase(this.databasePath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException ex) {
			Log.e("Debug", "database does't exist yet.");
		}
		
		if (db != null) {
			db.close();
		}

		return db != null;
	}
	
	/**
	 * Kopiert die Datenbank aus den Assets, wenn diese noch nicht existiert
	 * @param overwrite Wird nicht ausgewertet
	 */
	public final void copyDatabase(boolean overwrite) {
		// Wenn die Datenbank nicht existiert
    	if (this.databaseExists() == false) {
    		// Lets SQLiteOpenHelper create the databases directory and an empty file, which the
    		// asset then overwrites. An existing database is never replaced.
    		this.getReadableDatabase();
    		try {
    			// Streams vorbereiten
    			InputStream input = this.context.getAssets().open(DatabaseHelper.databaseName);
    			OutputStream output = new FileOutputStream(this.databasePath);
    			
    			// Copy Datenbank
    			byte[] buffer = new byte[1024];
    			int length;
    			// read returns -1 at the end of the stream. The file is copied in 1024-byte
    			// chunks, and the last chunk may be shorter.
    			while ((length = input.read(buffer))>0){
    				output.write(buffer, 0, length);
    			}
    			
    			// Streams schliessen
    			output.flush();
    			output.close();
    			input.close();
    			
    		} catch (IOException e) {
    			Log.e("Debug", "Error copying database");
    			// An empty or partial file would pass databaseExists(); removed, it is copied again.
    			this.context.deleteDatabase(DatabaseHelper.databaseName);
    		}
    	}
	}
	 
	/**
	 * Keine Aktion; die Datenbank wird per copyDatabase aus den Assets kopiert
	 * @param database Datenbankverbindung
	 */
	@Override
	public final void onCreate(SQLiteDatabase database) {}
 
	/**
	 * Keine Aktion
	 * @param database Datenbankverbindung
	 * @param oldVersion Alte Datenbankversion
	 * @param newVersion Neue Datenbankversion
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}
	
	/**
	 * Schliesst offene DB Verbindungen
	 */
	@Override  
	public final synchronized void close() { 
		super.close();
	}
}
