/*
 * Maps ResetMode fields to the case numbers that TextureManager.reset switches on; reset reads
 * only CASES[0].
 */
package com.evdeno.game;

/**
 * Ordnet die ResetMode-Werte den Faellen in TextureManager.reset() zu
 */
final class ResetModeSwitch {
	static final int[] CASES = new int[ResetMode.getValues().length];

	static {
		// Each assignment has its own try, so a missing ResetMode field leaves that slot 0, which
		// reset() handles as its default case.
		try {
			int third = ResetMode.THIRD;
			CASES[2] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			int second = ResetMode.SECOND;
			CASES[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			int first = ResetMode.FIRST;
			CASES[0] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
