package com.evdeno.AnimalMatch;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * This class displays a visible sprite on the gameboard. The sprite is also linked to a AnimalTile instance holding
 * game-logic information
 */
final class TileSprite extends AnimatedSprite {
	private boolean dragging = false;
	private float touchStartX;
	private float touchStartY;
	private AnimalTile tile;

	/** Constructor */
	TileSprite(final AnimalTile tile, final float pixelX, final float pixelY, final TiledTextureRegion textureRegion) {
		super(pixelX, pixelY, textureRegion);
		this.tile = tile;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent motionEvent, final float touchX, final float touchY) {
		// While input is disabled, touches are still consumed but ignored.
		if (this.tile.game.inputEnabled) {
			switch (motionEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				// Down event for the game board
				this.tile.board.selectTile(this.tile);
				this.touchStartX = motionEvent.getX();
				this.touchStartY = motionEvent.getY();
				// Dragging starts only on a DOWN received while input is enabled.
				this.dragging = true;
				break;
			case TouchEvent.ACTION_UP:
				this.dragging = false;
				break;
			case TouchEvent.ACTION_MOVE:
				if (this.dragging) {
					// a swipe longer than 35 pixels along the dominant axis selects the direction
					final float deltaX = motionEvent.getX() - this.touchStartX;
					final float deltaY = motionEvent.getY() - this.touchStartY;
					int direction = 0;
					// A swipe must exceed 35 px along its dominant axis; a tie counts as vertical.
					// For example, deltaX 40 with deltaY 10 selects RIGHT, and deltaX 30 selects
					// nothing.
					if (Math.abs(deltaX) > Math.abs(deltaY)) {
						if (deltaX > 35f) {
							direction = Direction.RIGHT;
						} else if (deltaX < -35f) {
							direction = Direction.LEFT;
						}
					} else if (deltaY > 35f) {
						direction = Direction.DOWN;
					} else if (deltaY < -35f) {
						direction = Direction.UP;
					}
					// 0 marks a move still under the threshold.
					if (direction != 0) {
						this.tile.board.swapWithNeighbor(this.tile, direction);
					}
				}
				break;
			case TouchEvent.ACTION_CANCEL:
			case TouchEvent.ACTION_OUTSIDE:
			default:
				break;
			}
		}
		// Always returns true, so the touch is consumed here.
		return true;
	}
}
