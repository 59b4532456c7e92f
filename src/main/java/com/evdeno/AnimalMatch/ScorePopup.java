/*
 * Creates the one floating score label, hidden and 80% opaque, on the third layer. Outside code
 * sets posX, posY, lifetime and the text. GameTimerCallback then lifts it 5 px per tick and hides
 * it when lifetime reaches 0.
 */
package com.evdeno.AnimalMatch;

import android.opengl.GLES11;

import com.evdeno.game.IdConstants;
import com.evdeno.game.Scale;

import org.anddev.andengine.entity.text.ChangeableText;

/**
 * Controller class for the popup messages telling the player he has scored some points.
 */
public final class ScorePopup {
	private GameScene game;
	ChangeableText label;
	float posX;
	float posY;
	/**
	 * The number of ticks left to show the label; 0 means it is inactive.
	 */
	int lifetime = 0;

	public ScorePopup(GameScene game) {
		this.game = game;
		this.label = new ChangeableText(0, 0, this.game.fontStore.getStrokeFont(Scale.Medium.name()), "+50", 12);
		this.label.setBlendFunction(GLES11.GL_SRC_ALPHA, GLES11.GL_ONE_MINUS_SRC_ALPHA);
		this.label.setAlpha(0.8f);
		this.game.scene.getChild(IdConstants.THIRD).attachChild(this.label);
		this.label.setVisible(false);
	}
}
