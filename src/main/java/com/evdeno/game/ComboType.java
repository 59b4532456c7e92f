/*
 * Enum with the single constant Combo01; its constructor takes an int and stores nothing.
 */
package com.evdeno.game;

public enum ComboType {
	Combo01(0);

	ComboType(int value) {}
}
