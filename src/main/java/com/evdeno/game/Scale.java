package com.evdeno.game;

/**
 * Gibt eine Skalierungsart an
 */
@SuppressWarnings("unused")
public enum Scale {
	/**
	 * Uses the same names as Size but is a separate type, so the two cannot be mixed.
	 */
	Small,
	Medium,
	Big,
}
