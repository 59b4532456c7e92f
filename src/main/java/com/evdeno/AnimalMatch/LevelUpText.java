package com.evdeno.AnimalMatch;

import com.evdeno.game.IdConstants;
import com.evdeno.game.Scale;

import org.anddev.andengine.entity.text.ChangeableText;

/**
 * Level-Up Text controller class.
 */
public final class LevelUpText {
	private int posX = 115;
	private int posY = 0;
	private GameScene game;
	private ChangeableText text;
	private int animationFrames = 0;

	public LevelUpText(final GameScene game) {
		this.game = game;
		this.text = new ChangeableText(this.posX, this.posY, this.game.fontStore.getStrokeFont(Scale.Big.name()), "LEVEL UP", 12);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.text);
		this.text.setVisible(false);
		// The label starts hidden in layer 4.
		this.text.setColor(0.8f, 0.8f, 0.6f);
	}

	/**
	 * If the label's animation is active, another step forward.
	 */
	public final void animateIn() {
		if (this.animationFrames > 0) {
			// Each active tick moves the label 22 px down until animationFrames reaches 0.
			this.posY += 22;
			this.text.setPosition(this.posX, this.posY);
			this.animationFrames--;
		}
	}

	/**
	 * Shows the label with the initial animation setup.
	 */
	public final void start() {
		// Resetting posY lets a repeated start() restart the drop from the top.
		this.posY = 0;
		this.text.setVisible(true);
		this.animationFrames = 15;
	}
}
