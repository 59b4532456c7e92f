/*
 * Runnable that shuffles the game board, giving every tile a random type.
 */
package com.evdeno.AnimalMatch;

final class ShuffleTask implements Runnable {
	
	private Hud hud;
	
	ShuffleTask(Hud hud) {
		this.hud = hud;
	}
	
	@Override
	public final void run() {
		hud.game.board.shuffle();
	}
	
}
