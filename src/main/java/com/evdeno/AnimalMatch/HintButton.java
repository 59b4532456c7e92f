/*
 * Sprite button that shows a hint when touched while input is enabled and hints remain, and spends
 * a hint only when a move was found.
 */
package com.evdeno.AnimalMatch;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class HintButton extends Sprite {
	
	private Hud hud;
	
	HintButton(Hud hud, float posX, float posY, TextureRegion region) {
		super(posX, posY, region);
		this.hud = hud;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent event, final float posX, final float posY) {
		if(event.getAction() == TouchEvent.ACTION_DOWN) {
			if (hud.game.inputEnabled && hud.hintCount > 0) {
				// showHint returns false when the board has no move, so the hint count stays the
				// same.
				if (hud.game.board.showHint() == true) {
					hud.hintCount--;
					hud.updateHintLabel();
				}
			}

		}
		// Returning true consumes every touch on this sprite.
		return true;
	}
}
