package com.evdeno.game;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Bereich der ein TouchEvent entgegennimmt und in eine Inputaction umsetzt
 * Erbt von AndEngines Rectangle
 */
final class TouchRectangle extends Rectangle {

	/**
	 * Its action field must be set before the first touch arrives.
	 */
	private TouchArea container;
	
	/**
	 * Konstruktor
	 * @param container TouchArea welcher dieses Rectangle enthaelt
	 * @param originX X-Ursprung des Bereichs
	 * @param originY Y-Ursprung des Bereichs
	 * @param width Breite des Bereichs
	 * @param height Hoehe des Bereichs
	 */
	TouchRectangle(TouchArea container, float originX, float originY, float width, float height) {
		super(originX, originY, width, height);
		this.container = container;
	}
	
	
	/**
	 * Wird bei einem TouchEvent auf dem Bildschirm ausgefuehrt
	 * @param event Datentraeger des TouchEvents
	 * @param pTouchAreaLocalX Lokale x-Koordinate des Events
	 * @param pTouchAreaLocalY Lokale y-Koordinate des Events
	 * @return Gibt immer true zurueck
	 */
	@Override
	public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Wenn ACTION_DOWN
		if (event.getAction() == TouchEvent.ACTION_DOWN) {
			// Auswerten des Klicks auf die Engine-Areas
			this.container.action.execute();
		}
		// The action runs once per press. Returning true marks every event as handled, including
		// move and up.
		return true;	
	}
}
