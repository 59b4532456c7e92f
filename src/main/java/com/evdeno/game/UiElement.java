package com.evdeno.game;

/**
 * Identifiziert die Elemente des Spielfelds
 */
@SuppressWarnings("unused")
public enum UiElement {
	/**
	 * Declaration order fixes the ordinals, so reordering changes their values.
	 */
	Loading,
	Background,
	Hand,
	Select,
	Heart,
	Hint,
}
