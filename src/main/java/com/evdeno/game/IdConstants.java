/*
 * Holds the five identifier ints 1 to 5 and hands them out as an array.
 */
package com.evdeno.game;

/**
 * Konstanten zur Identifizierung
 */
public class IdConstants {
	public static final int FIRST = 1;
	private static int SECOND = 2;
	public static final int THIRD = 3;
	
	public static final int FOURTH = 4;
	public static final int FIFTH = 5;
	
	/**
	 * Static fields initialise in textual order, and SECOND is set before this, so the array holds
	 * 1, 2, 3, 4, 5.
	 */
	private static final int VALUES[] = { 
		IdConstants.FIRST, 
		IdConstants.SECOND,
		IdConstants.THIRD,
		IdConstants.FOURTH,
		IdConstants.FIFTH
	};
	
	// Gibt eine Kopie aller Werte zurueck
	public final static int[] getValues() {
		// A clone is returned, so callers that write into the array leave VALUES unchanged.
		return VALUES.clone();
	}
	
	protected IdConstants() {}
}
