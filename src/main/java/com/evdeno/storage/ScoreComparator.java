package com.evdeno.storage;

import java.util.Comparator;

/**
 * Sortiert HighScoreEntries absteigend nach Score
 */
public final class ScoreComparator implements Comparator {

	/**
	 * Vergleicht zwei Scores auf ihren Wert
	 * @param o1 Erster zu vergleichender Score
	 * @param o2 Zweiter zu vergleichender Score
	 * @return Ergebnis
	 */
	@Override
	public final int compare(Object o1, Object o2) {
		long x1 = ((HighScoreEntry) o1).score;
	    long x2 = ((HighScoreEntry) o2).score;
	    
		// The higher score sorts first. Comparing instead of subtracting keeps long differences
		// from overflowing an int.
		return x1 > x2 ? -1 : x1 < x2 ? 1 : 0;
	}
}
