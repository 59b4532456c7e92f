package com.evdeno.game;

/**
 * Identifiziert die Ebenen des Spielfelds
 */
@SuppressWarnings("unused")
public enum Layer {
	Background(0); 	// Hintergrund des Spielfelds

	/**
	 * No field stores the value. Background is the only constant.
	 */
	Layer(int value) {}
}
