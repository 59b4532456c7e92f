package com.evdeno.game;

/**
 * Zur Identifizierung aufgetretener Spieleereignisse bei der Matchpruefung
 */
@SuppressWarnings("unused")
public enum MatchResult {
	/**
	 * The ordinals run from 0 (ShortMatch) to 3 (LevelUp), in declaration order.
	 */
	ShortMatch, 	// Kurzes Match
	LongMatch, 		// Langes Match
	NoMatch, 		// Kein Match
	LevelUp 		// Levelaufstieg
}
