package com.evdeno.game;

/**
 * Modi fuer TextureManager.reset(); FIRST, THIRD und getValues() stammen aus IdConstants
 */
public final class ResetMode extends IdConstants {
	public static final int SECOND = 2;
	
	private ResetMode() {}
}
