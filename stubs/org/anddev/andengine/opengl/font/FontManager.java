/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.opengl.font;

/** Loads fonts into the renderer on a device; the stand-in has no renderer. */
public class FontManager {
	public void loadFonts(final Font... fonts) {}
}
