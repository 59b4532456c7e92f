/*
 * Runnable that submits the game's score when it is run.
 */
package com.evdeno.AnimalMatch;

final class GameUpdateTask implements Runnable {
	
	private Hud hud;
	
	GameUpdateTask(Hud hud) {
		this.hud = hud;
	}
	
	@Override
	public final void run() {
		hud.game.submitScore();
	}
	
}
