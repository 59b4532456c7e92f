package com.evdeno.AnimalMatch;

import com.evdeno.game.IdConstants;
import com.evdeno.game.Scale;

import org.anddev.andengine.entity.text.ChangeableText;

/**
 * Game-Over Text controller class.
 */
public final class GameOverText {
	private int posX = 85;
	private int posY = 0;
	private GameScene game;
	private ChangeableText text;
	private int animationFrames = 0;

	public GameOverText(final GameScene game) {
		this.game = game;
		this.text = new ChangeableText(this.posX, this.posY, this.game.fontStore.getStrokeFont(Scale.Big.name()), "GAME OVER", 12);
		// The label sits in overlay layer 4 and stays hidden until show().
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.text);
		this.text.setVisible(false);
		this.text.setScale(1.5f);
	}

	/**
	 * If the label's animation is active, another step forward.
	 */
	public final void animateIn() {
		if (this.animationFrames > 0) {
			// 30 ticks of 11 px drop the label from y 0 to 330 over three seconds.
			this.posY += 11;
			this.text.setPosition(this.posX, this.posY);
			this.animationFrames--;
		}
	}

	/**
	 * Shows the label with the initial animation setup.
	 */
	public final void show() {
		// Resetting posY lets a repeated show() restart the drop from the top.
		this.posY = 0;
		this.text.setVisible(true);
		this.animationFrames = 30;
	}
}
