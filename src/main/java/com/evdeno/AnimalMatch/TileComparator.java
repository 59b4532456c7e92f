package com.evdeno.AnimalMatch;

import java.util.Comparator;

/**
 * Sorting tiles by row or by board position when needed.
 */
public final class TileComparator implements Comparator {
	private int sortMode;

	/** Constructor */
	public TileComparator(final int sortMode) {
		this.sortMode = sortMode;
	}

	@Override
	public final int compare(final Object left, final Object right) {
		int result = -1;
		final AnimalTile one = (AnimalTile) left;
		final AnimalTile two = (AnimalTile) right;
		// SORT_BY_ROW orders by descending row, returning 1 when the left row is smaller. The
		// default mode orders ascending.
		if (this.sortMode == SortOrder.SORT_BY_ROW) {
			if (one.row <= two.row) {
				result = one.row < two.row ? 1 : 0;
			}
		} else /* default (by board position) */{
			// combine row and column into a single sort value
			final int sortOne = (one.row * 10) + one.column;
			final int sortTwo = (two.row * 10) + two.column;
			if (sortOne >= sortTwo) {
				result = sortOne > sortTwo ? 1 : 0;
			}
		}
		return result;
	}
}
