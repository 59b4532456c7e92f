package com.evdeno.game;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.StrokeFont;

/**
 * Verwaltet Objekte der AndEngine Klasse Font
 */
public final class FontManager {
	/**
	 * Two separate maps, so one key can name a Font and a StrokeFont independently. Hashtable
	 * rejects null keys and values.
	 */
	private Hashtable fonts;
	private Hashtable strokeFonts;
	
	/**
	 * Konstruktor
	 */
	public FontManager() {
		this.fonts = new Hashtable();
		this.strokeFonts = new Hashtable();
	}
	
	/**
	 * Gibt den Font mit dem als Parameter uebergebenen key wieder zurueck
	 * @param key Der Identifizierungsstring des Fonts
	 * @return Ein Font Objekt
	 */
	public final Font getFont(String key) {
		// An unknown key throws IllegalArgumentException instead of returning null, so the font
		// must be put first.
		Font font = (Font) this.fonts.get(key);
		if (font == null) {
			Log.e("Debug", "font == null; key:" + key);
			throw new IllegalArgumentException("key:" + key);
		}
		
		return font;
	}
	
	/**
	 * Fuehrt den Font in die Map ein
	 * @param key Der Identifizierungsstring des Fonts
	 * @param font Das Font Objekt
	 */
	public final void putFont(String key, Font font) {
		// Replaces any font already stored under this key. A null key or font throws
		// NullPointerException.
		this.fonts.put(key, font);
	}
	
	/**
	 * Fuegt einen Stroke Font in die Liste ein.
	 * @param key Identifizierungsstring des StrokeFonts
	 * @param font Der StrokeFont selber
	 */
	public final void putStrokeFont(String key, StrokeFont font) {
		this.strokeFonts.put(key, font);
	}
	
	/**
	 * Liest einen bestimmten Stroke Font aus der Liste aus und gibt diesen zurueck.
	 * @param key Identifizierungsstring des Fonts
	 * @return Der StrokeFont
	 */
	public final StrokeFont getStrokeFont(String key) {
		// Same rule as getFont: an unknown key throws rather than returning null.
		StrokeFont font = (StrokeFont) this.strokeFonts.get(key);
		if (font == null) {
			Log.e("Debug", "font == null; key:" + key);
			throw new IllegalArgumentException("key:" + key);
		}
		
		return font;
	}
}
