package com.evdeno.storage;

import java.util.ArrayList;

/**
 * Liste der Bestenliste
 */
public final class HighScoreList {

	/**
	 * Raw list of HighScoreEntry. HighScoreDao sorts and trims it directly.
	 */
	ArrayList entries = new ArrayList();

	// Pickt den Index-ten Eintrag aus der Liste
	public final HighScoreEntry get(int index) {
		return (HighScoreEntry) this.entries.get(index);
	}
	
	// Fuegt den HighScore entry in der Liste hinzu
	public final boolean add(HighScoreEntry entry) {
		return this.entries.add(entry);
	}
}
