package com.evdeno.AnimalMatch;

import java.util.Random;

import com.evdeno.game.ComboType;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

/**
 * This class is the logical representation of a game tile. It handles the communication between the GameBoard and the
 * ui-elements (TileSprite).
 */
public final class AnimalTile {
	/**
	 * Each tile owns its own Random instance.
	 */
	private Random random = new Random();

	GameScene game;
	GameBoard board;

	/** Game Logic variables */
	int column;
	int row;
	int pixelX; // depends on column
	int pixelY; // depends on row
	int tileIndex = 0;
	boolean marked;

	/** display variables */
	AnimatedSprite sprite;

	/** Constructor */
	public AnimalTile(final int column, final int row, final int tileIndex, GameScene game, GameBoard board) {
		this.game = game;
		this.board = board;
		this.column = column;
		this.row = row;
		this.tileIndex = tileIndex; // frame of the tiled texture
		updatePixelPosition();

		// All tiles share the Combo01 tiled region; tileIndex selects the frame.
		this.sprite = new TileSprite(this, this.pixelX, this.pixelY, this.game.resourceManager.getTiledRegion(ComboType.Combo01.name()));
		// Tiles live in layer 2 and are registered as touch areas so TileSprite receives swipes.
		this.game.scene.getChild(2).attachChild(this.sprite);
		this.game.scene.registerTouchArea(this.sprite);
		this.sprite.setCurrentTileIndex(this.tileIndex);
	}

	/** Derives the pixelX,pixelY-values from this tile's column and row. */
	final void updatePixelPosition() {
		// Each cell is 64 px. For example, column 3 gives x = 16 + 192 = 208.
		this.pixelX = (this.column << 6) + 16; // = 16 + (column * 64);
		this.pixelY = (this.row << 6) + 114; // = 114 + (row * 64);
	}

	public final void setScale(final float factor) {
		this.sprite.setScale(factor);
	}

	/**
	 * Swaps this tile with its neighbor. This completely ignores game-logic.
	 */
	public final void swapWith(final AnimalTile that) {
		final int increments = 5;

		this.setScale(1.15f);
		that.setScale(1.15f);
		GameBoard.pause(50);

		// The division is integer division before the float conversion. A 64 px gap gives steps of
		// 12, reaching only 60 px after 5 steps; the final updatePixelPosition() snaps both tiles
		// to the exact cell.
		final float partialX = (that.pixelX - this.pixelX) / increments;
		final float partialY = (that.pixelY - this.pixelY) / increments;
		for (int i = 1; i <= increments; i++) {
			// move current tile some pixels
			this.pixelX += partialX;
			this.pixelY += partialY;

			// move the neighbor the opposite direction
			that.pixelX += -partialX;
			that.pixelY += -partialY;

			// Update this tile's position on the stage
			this.updateSpritePosition();
			that.updateSpritePosition();
			GameBoard.pause(50);
		}
		this.setScale(1f);
		that.setScale(1f);
		GameBoard.pause(50);

		// Logical coordinates change only after the animation, so positions are recomputed from
		// the new cells.
		final int tempColumn = this.column;
		final int tempRow = this.row;
		this.column = that.column;
		this.row = that.row;
		that.column = tempColumn;
		that.row = tempRow;

		this.updatePixelPosition();
		that.updatePixelPosition();
		this.updateSpritePosition();
		that.updateSpritePosition();
	}

	/** Shows a tile on the screen. */
	public final void setVisible(final boolean visible) {
		this.sprite.setVisible(visible);
	}

	/** Updates the onscreen position of this tile... */
	final void updateSpritePosition() {
		this.sprite.setPosition(this.pixelX, this.pixelY);
	}

	/** Randomizes this game tile. */
	public final void randomizeTile() {
		// Values 0..5, so the tiled region needs at least six frames.
		this.tileIndex = this.random.nextInt(6); // select a new, random number
		this.sprite.setCurrentTileIndex(this.tileIndex);
	}
}
