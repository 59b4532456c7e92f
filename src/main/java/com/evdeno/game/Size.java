package com.evdeno.game;

/**
 * Gibt eine Groesse an
 */
@SuppressWarnings("unused")
public enum Size {
	/**
	 * Declaration order fixes the ordinals 0, 1 and 2.
	 */
	Small, 		// Ist klein
	Medium, 	// Ist regulaer
	Big, 		// Ist gross
}
