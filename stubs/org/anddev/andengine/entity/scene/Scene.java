/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;

/** The root of the scene graph: its layers, update handlers and touch areas. */
public class Scene extends Entity {
	private final ArrayList<Shape> mTouchAreas = new ArrayList<Shape>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private boolean mTouchAreaBindingEnabled;
	private Shape mBoundTouchArea;

	public Scene(final int layerCount) {
		for (int i = 0; i < layerCount; i++) {
			this.attachChild(new Entity());
		}
	}

	public void registerTouchArea(final Shape touchArea) {
		this.mTouchAreas.add(touchArea);
	}

	public void unregisterTouchArea(final Shape touchArea) {
		this.mTouchAreas.remove(touchArea);
	}

	public void registerUpdateHandler(final IUpdateHandler updateHandler) {
		this.mUpdateHandlers.add(updateHandler);
	}

	public void setTouchAreaBindingEnabled(final boolean touchAreaBindingEnabled) {
		this.mTouchAreaBindingEnabled = touchAreaBindingEnabled;
	}

	public void onUpdate(final float secondsElapsed) {
		for (int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).onUpdate(secondsElapsed);
		}
	}

	/**
	 * Gives the touch to the last registered area under it that handles it. While binding is on,
	 * the moves and the release go to the area that took the press, wherever they are.
	 */
	public boolean onSceneTouchEvent(final TouchEvent touchEvent) {
		final int action = touchEvent.getAction();
		final Shape bound = this.mBoundTouchArea;
		if (bound != null && action != TouchEvent.ACTION_DOWN) {
			if (action != TouchEvent.ACTION_MOVE) {
				this.mBoundTouchArea = null;
			}
			return onAreaTouched(bound, touchEvent);
		}
		for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final Shape area = this.mTouchAreas.get(i);
			if (area.contains(touchEvent.getX(), touchEvent.getY()) && onAreaTouched(area, touchEvent)) {
				if (this.mTouchAreaBindingEnabled && action == TouchEvent.ACTION_DOWN) {
					this.mBoundTouchArea = area;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouched(final Shape area, final TouchEvent touchEvent) {
		return area.onAreaTouched(touchEvent, touchEvent.getX() - area.getX(), touchEvent.getY() - area.getY());
	}
}
