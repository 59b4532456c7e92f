/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.entity;

import java.util.ArrayList;

/** A node of the scene graph with the state that drawing would use. */
public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	protected float mX;
	protected float mY;
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected float mScaleCenterX;
	protected float mScaleCenterY;
	protected float mRotation;
	protected float mRed = 1;
	protected float mGreen = 1;
	protected float mBlue = 1;
	protected float mAlpha = 1;
	protected boolean mVisible = true;
	protected int mSourceBlendFunction;
	protected int mDestinationBlendFunction;

	public Entity() {}

	public Entity(final float x, final float y) {
		this.mX = x;
		this.mY = y;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float x, final float y) {
		this.mX = x;
		this.mY = y;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	public void setScale(final float scale) {
		this.setScale(scale, scale);
	}

	public void setScale(final float scaleX, final float scaleY) {
		this.mScaleX = scaleX;
		this.mScaleY = scaleY;
	}

	public void setScaleCenter(final float scaleCenterX, final float scaleCenterY) {
		this.mScaleCenterX = scaleCenterX;
		this.mScaleCenterY = scaleCenterY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float rotation) {
		this.mRotation = rotation;
	}

	public void setColor(final float red, final float green, final float blue) {
		this.mRed = red;
		this.mGreen = green;
		this.mBlue = blue;
	}

	public void setAlpha(final float alpha) {
		this.mAlpha = alpha;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean visible) {
		this.mVisible = visible;
	}

	public void setBlendFunction(final int sourceBlendFunction, final int destinationBlendFunction) {
		this.mSourceBlendFunction = sourceBlendFunction;
		this.mDestinationBlendFunction = destinationBlendFunction;
	}

	/**
	 * Here the child is only appended. AndEngine's Entity also sets the child's parent and throws
	 * IllegalStateException for a child that already has one.
	 */
	public void attachChild(final Entity child) {
		this.mChildren.add(child);
	}

	public Entity getChild(final int index) {
		return this.mChildren.get(index);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}
}
