/*
 * Runs on each 0.1 s tick while gameActive is set. On each tick it moves the score popup, advances
 * the game-over, level-up and no-solution text controllers, and counts down CountdownLabel,
 * handing input back once that reaches zero.
 */
package com.evdeno.AnimalMatch;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * This callback runs 10 times a second to animate all the game elements.
 */
final class GameTimerCallback implements ITimerCallback {
	private GameScene game;

	GameTimerCallback(GameScene game) {
		this.game = game;
	}

	@Override
	public final void onTimePassed(final TimerHandler timerHandler) {
		if (this.game.gameActive) {
			final ScorePopup scorePopup = this.game.hud.scorePopup;
			if (scorePopup.lifetime > 0) {
				// The popup rises 5 px per tick; for example, a lifetime of 10 lifts it 50 px over
				// one second before it is hidden.
				scorePopup.posY -= 5;
				scorePopup.label.setPosition(scorePopup.posX, scorePopup.posY);
				scorePopup.lifetime--;
				if (scorePopup.lifetime == 0) {
					scorePopup.label.setVisible(false);
				}
			}

			this.game.gameOverText.animateIn();
			this.game.levelUpText.animateIn();
			this.game.noSolutionText.tickCountdown();

			final CountdownLabel countdown = this.game.countdown;
			if (countdown.remaining > 0) {
				countdown.remaining--;
				// Integer division turns ticks into whole seconds, so 25 remaining ticks shows
				// "2".
				final int humanTime = countdown.remaining / 10;
				countdown.label.setText("" + humanTime);

				if (countdown.remaining == 0) {
					countdown.label.setVisible(false);
					// Input is handed back through the activity's UI thread instead of directly
					// from the timer callback.
					countdown.game.activity.runOnUiThread(new ResumeInputRunnable(
															countdown)); // Reactivate the input
				}
			}

		}
	}
}
