package com.evdeno.game;

/**
 * Datenklasse für ein Koordinatenpaar
 */
public final class Point {
	/**
	 * Fields are public and mutable, so every holder of a shared Point sees changes.
	 */
	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public int x;
	public int y;
}
