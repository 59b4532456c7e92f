/*
 * Creates a hidden, doubled-size countdown label on the fourth layer. GameTimerCallback decrements
 * remaining on each tick, shows remaining / 10 as whole seconds, and hides the label and resumes
 * input when remaining reaches 0.
 */
package com.evdeno.AnimalMatch;

import com.evdeno.game.IdConstants;
import com.evdeno.game.Scale;

import org.anddev.andengine.entity.text.ChangeableText;

/**
 * The countdown shown before the input is reactivated.
 */
public final class CountdownLabel {
	private int posX = 225;
	private int posY = 300;
	/**
	 * Counts timer ticks at 10 per second; 0 means no countdown is running.
	 */
	int remaining = 0;
	GameScene game;
	ChangeableText label;

	public CountdownLabel(GameScene game) {
		this.game = game;
		this.label = new ChangeableText(this.posX, this.posY, this.game.fontStore.getStrokeFont(Scale.Big.name()), "6", 12);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.label);
		this.label.setVisible(false);
		this.label.setColor(0.9f, 0.9f, 0.9f);
		this.label.setScale(2);
	}
}
