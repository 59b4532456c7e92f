/*
 * Constants that pick how TileComparator orders tiles, by row or by column.
 */
package com.evdeno.AnimalMatch;

final class SortOrder {
	
	protected SortOrder(){}
	
	public static final int SORT_BY_ROW    = 1;
	public static final int SORT_BY_COLUMN = 2;

	private static final int [] SORT_KEYS = {
		SORT_BY_ROW, SORT_BY_COLUMN
	};
	
}
