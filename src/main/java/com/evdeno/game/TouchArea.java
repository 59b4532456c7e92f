package com.evdeno.game;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Repraesentiert einen Bereich als Ziels fuer TouchEvents
 */
public final class TouchArea {
	private Scene scene;		
	private Rectangle area;		// Der tatsaechlich registrierte Bereich
	
	private float originX;		// X-Ursprung des Bereichs
	private float originY;		// Y-Ursprung des Bereichs
	private float width;		// Breite des Bereichs
	private float height;		// Hoehe des Bereichs

	Action action;		// Anonyme Methode die ausgefuehrt wird
	
	/**
	 * Konstruktor; der Bereich deckt immer 0,0 bis 480x800 ab
	 * @param scene Scene innerhalb derer dieser Bereich existieren soll
	 * @param originX Wird nicht ausgewertet
	 * @param originY Wird nicht ausgewertet
	 * @param width Wird nicht ausgewertet
	 * @param height Wird nicht ausgewertet
	 * @param action Aktion welche ausgefuehrt werden soll wenn der Bereich beruehrt wird
	 */
	public TouchArea(Scene scene, float originX, float originY, float width, float height, Action action) {
		this.scene = scene;
		this.originX = 0;
		this.originY = 0;
		this.width = 480;
		this.height = 800;
		// Set before the rectangle is built, because its touches call container.action.
		this.action = action;
		
		this.area = new TouchRectangle(this, this.originX, this.originY, this.width, this.height);
		// Red fill, visible until hide() is called.
		this.area.setColor(1, 0, 0);
		// The scene must have at least three children. The area joins the one at index 2, and that
		// child decides its draw order.
		this.scene.getChild(2).attachChild(this.area);
		// Registration makes onAreaTouched fire. hide(false) only changes visibility; hide(true)
		// also unregisters it.
		this.scene.registerTouchArea(this.area);
	}
	
	/**
	 * Versteckt diesen Touchbereich
	 * @param dispose True, wenn der Bereich auch keine Touches mehr erhalten soll
	 */
	public final void hide(boolean dispose) {			
		this.area.setVisible(false);
		if (dispose) this.scene.unregisterTouchArea(this.area);
	}
}
