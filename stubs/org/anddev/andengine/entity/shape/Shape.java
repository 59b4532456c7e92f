/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

/** An entity with a size, which the scene can hand touches to. */
public abstract class Shape extends Entity {
	protected float mWidth;
	protected float mHeight;

	public Shape(final float x, final float y, final float width, final float height) {
		super(x, y);
		this.mWidth = width;
		this.mHeight = height;
		this.setScaleCenter(width / 2, height / 2);
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeightScaled() {
		return this.mHeight * this.mScaleY;
	}

	/** True where the point, in scene coordinates, lies on the unscaled shape. */
	public boolean contains(final float x, final float y) {
		return x >= this.mX && y >= this.mY && x < this.mX + this.mWidth && y < this.mY + this.mHeight;
	}

	/** Called by the scene for a touch on a registered area; true when it was handled. */
	public boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		return false;
	}
}
