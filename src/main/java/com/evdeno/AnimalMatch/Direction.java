package com.evdeno.AnimalMatch;

final class Direction {
	
	protected Direction(){}
	
	/**
	 * Directions of a swipe or of a neighbour. 0 stays free for "no direction yet".
	 */
	public static final int UP    = 1;
	public static final int DOWN  = 2;
	public static final int LEFT  = 3;
	public static final int RIGHT = 4;
	
}
