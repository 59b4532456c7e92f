/*
 * A row of tblLocalHighScore; saveScore sets rowId to the entry's sorted position plus one, then
 * updates that row.
 */
package com.evdeno.storage;

public final class HighScoreEntry {
	public long rowId;
	public String name;
	public int iconId;
	public long score;
	public int level;
	public int renewId;
}
