/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** Keeps the screen at this width to height ratio on a device; the stand-in's view simply fills the window. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float ratio) {}
}
