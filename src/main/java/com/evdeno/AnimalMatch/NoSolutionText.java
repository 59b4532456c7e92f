package com.evdeno.AnimalMatch;

import android.util.Log;

import com.evdeno.game.IdConstants;
import com.evdeno.game.Scale;

import org.anddev.andengine.entity.text.ChangeableText;

/**
 * "No Solution" Countdown controller class.
 */
public final class NoSolutionText {
	private int posX = 50;
	private int posY = 600;
	private GameScene game;
	private ChangeableText titleText;
	private ChangeableText countdownText;
	private int secondsLeft = 10;
	private int frameCount = 0;

	public NoSolutionText(final GameScene game) {
		this.game = game;

		this.titleText = new ChangeableText(this.posX, this.posY, this.game.fontStore.getStrokeFont(Scale.Big.name()), "No Solution", 24);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.titleText);
		this.titleText.setVisible(false);
		this.titleText.setColor(0.8f, 0.8f, 0.6f);

		// The count sits 50 px right of the title's width, on the same y of 600.
		this.countdownText = new ChangeableText(this.titleText.getWidth() + 50, 600, this.game.fontStore.getStrokeFont(Scale.Big.name()), "10", 24);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.countdownText);
		this.countdownText.setVisible(false);
		this.countdownText.setColor(0.8f, 0.8f, 0.6f);
	}

	/**
	 * Moves the label from left to right, if it is active, making the text visible. When the countdown expires, a
	 * life is lost and either the game ends or the board is shuffled.
	 */
	public final void tickCountdown() {
		if (this.frameCount > 0) {
			this.frameCount--;

			// The decrement comes first, so the values 114..100 give 15 scroll ticks: x runs from
			// -300 to -300 + 15*23 = 45.
			if (this.frameCount >= 100) { // Scroll the text label from the left to the stage
				this.posX += 23;
				this.titleText.setPosition(this.posX, this.posY);
			} else { // New countdown
				this.countdownText.setVisible(true);
				// The values 99..0 give 100 countdown ticks. For example, frameCount 57 shows
				// "...5".
				this.secondsLeft = this.frameCount / 10;
				this.countdownText.setText("..." + this.secondsLeft);
				Log.d("Debug", "frameCount:" + this.frameCount + " secondsLeft:" + this.secondsLeft);
			}
			// On expiry one life is lost. At 0 lives input is disabled and game over is shown;
			// otherwise the board is shuffled by a task posted to the UI thread.
			if (this.frameCount == 0) {
				this.titleText.setVisible(false);
				this.countdownText.setVisible(false);

				final Hud hud = this.game.hud;
				hud.lives--;
				hud.updateLives();

				if (hud.lives <= 0) {
					hud.game.inputEnabled = false;
					hud.game.gameOverText.show();
				} else {
					hud.game.activity.runOnUiThread(new ShuffleTask(hud));
				}

			}
		}
	}

	/**
	 * Starts an animated label from the left, in order to tell the player there are no possible moves.
	 */
	public final void start() {
		this.posX = -300;
		this.titleText.setPosition(this.posX, this.posY);
		this.titleText.setVisible(true);
		// 115 ticks = 15 ticks of scrolling plus 100 ticks (about ten seconds) of countdown.
		this.frameCount = 115;
	}
}
