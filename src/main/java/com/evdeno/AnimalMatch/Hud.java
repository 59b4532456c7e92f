/*
 * Holds the player's running state (level, score, lives, hints, score goal) and the top-of-screen
 * widgets that show it, all attached to the fourth scene layer. Other classes change the public
 * fields directly, then call the matching update method, because the labels only change when those
 * methods copy the field into them. The constructor also creates the ScorePopup that
 * GameTimerCallback animates. The hint button is the only widget here registered for touches.
 */
package com.evdeno.AnimalMatch;

import com.evdeno.game.IdConstants;
import com.evdeno.game.Scale;
import com.evdeno.game.UiElement;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;

/**
 * Controller for the top part of the screen, showing current hero score, how many hearts are left, and which level is
 * active.
 */
public final class Hud {
	GameScene game;
	private int hudX = 15; // Padding from the left border
	private int hudY = 10; // Padding from the top border

	int level = 1;
	long score = 0;
	int lives = 3;
	int hintCount = 5;
	int scoreGoal = 1000;
	private ChangeableText levelLabel;
	private ChangeableText scoreLabel;
	private Sprite heart1;
	private Sprite heart2;
	private Sprite heart3;
	private Sprite hintButton;
	private ChangeableText hintLabel;
	/**
	 * Created in the constructor; GameTimerCallback moves it and hides it on each tick.
	 */
	ScorePopup scorePopup;

	/**
	 * The labels are built with a 24-character capacity, which bounds how long their later setText
	 * values can be.
	 */
	public Hud(final GameScene game) {
		this.game = game;

		// Init the floating popup which shows updates on the score label
		this.scorePopup = new ScorePopup(this.game);

		// Init the level label
		this.levelLabel = new ChangeableText(//
				this.hudX, this.hudY,//
				this.game.fontStore.getStrokeFont(Scale.Medium.name()), //
				"Level: " + this.level, //
				24);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.levelLabel);

		// Init the score label
		this.scoreLabel = new ChangeableText(//
				this.hudX + 200, this.hudY, //
				this.game.fontStore.getStrokeFont(Scale.Medium.name()), //
				"Score: " + this.score, //
				24);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.scoreLabel);

		// Init the lives display
		this.heart1 = new Sprite(//
				this.hudX + 300, this.hudY + 50, //
				this.game.resourceManager.getRegion(UiElement.Heart.name()) //
		);
		// The hearts sit 45 px apart, at x = 315, 360 and 405 and y = 60 with the default padding.
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.heart1);

		this.heart2 = new Sprite(//
				this.hudX + 345, this.hudY + 50, //
				this.game.resourceManager.getRegion(UiElement.Heart.name()) //
		);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.heart2);

		this.heart3 = new Sprite(//
				this.hudX + 390, this.hudY + 50, //
				this.game.resourceManager.getRegion(UiElement.Heart.name()) //
		);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.heart3);

		// Init the hint-button
		this.hintButton = new HintButton(this, //
				this.hudX + 20, this.hudY + 50, //
				this.game.resourceManager.getRegion(UiElement.Hint.name()) //
		);
		// Registering the touch area is what lets HintButton receive touches; the hearts and
		// labels are only attached, so they never receive input.
		this.game.scene.registerTouchArea(this.hintButton);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.hintButton);

		// Init the hint label
		this.hintLabel = new ChangeableText(//
				this.hudX + 60, this.hudY + 50, //
				this.game.fontStore.getStrokeFont(Scale.Medium.name()),//
				"" + this.hintCount, //
				24);
		this.game.scene.getChild(IdConstants.FOURTH).attachChild(this.hintLabel);
	}

	public final void updateScoreLabel() {
		this.scoreLabel.setText("Score: " + this.score);
	}

	public final void updateLevelLabel() {
		this.levelLabel.setText("Level: " + this.level);
	}

	/**
	 * Hearts are hidden from left to right as lives drop and are never shown again here. A value
	 * of 3, or any value above 3 or below 0, changes nothing.
	 */
	public final void updateLives() {
		if (this.lives == 2) {
			this.heart1.setVisible(false);
		} else if (this.lives == 1) {
			this.heart1.setVisible(false);
			this.heart2.setVisible(false);
		} else if (this.lives == 0) {
			this.heart1.setVisible(false);
			this.heart2.setVisible(false);
			this.heart3.setVisible(false);
		}
	}

	/**
	 * Must be called after hintCount changes, since the label does not follow the field on its
	 * own.
	 */
	public final void updateHintLabel() {
		this.hintLabel.setText("" + this.hintCount);
	}
}
