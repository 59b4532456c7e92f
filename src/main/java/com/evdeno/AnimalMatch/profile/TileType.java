/*
 * Names the tiled texture regions; lookups use the constant name, and the int is ignored.
 */
package com.evdeno.AnimalMatch.profile;

public enum TileType {
	Combo12(0);
	
	TileType(int value) { }
}
