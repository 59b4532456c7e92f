/*
 * Runs on the UI thread when the countdown ends. It handles board matches first, then turns input
 * back on.
 */
package com.evdeno.AnimalMatch;

final class ResumeInputRunnable implements Runnable {
	private CountdownLabel countdown;

	ResumeInputRunnable(CountdownLabel countdown) {
		this.countdown = countdown;
	}

	@Override
	public final void run() {
		this.countdown.game.board.processMatches();
		this.countdown.game.inputEnabled = true;
	}
}
