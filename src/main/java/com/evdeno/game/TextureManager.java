package com.evdeno.game;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Verwaltet Objekte der AndEngine Klasse TextureRegion
 */
public final class TextureManager {
	
	/**
	 * Plain and tiled regions are kept apart, so the same key may appear in both.
	 */
	private Hashtable regions;
	private Hashtable tiledRegions;
	
	/**
	 * Konstruktor
	 */
	public TextureManager() {
		this.regions = new Hashtable();
		this.tiledRegions = new Hashtable();
	}
	
	/**
	 * Loescht alle geladenen Regions
	 */
	private void clearAll() {
		this.regions.clear();
		this.tiledRegions.clear();
	}
		
	/**
	 * Gibt die TextureRegion mit dem als Parameter uebergebenen key wieder zurueck
	 * @param key Der Identifizierungsstring der TextureRegion
	 * @return Ein TextureRegion Objekt
	 */
	public final TextureRegion getRegion(String key) {
		// An unknown key throws IllegalArgumentException, never null.
		TextureRegion region = (TextureRegion) this.regions.get(key);
		if (region == null) {
			Log.e("Debug", "region == null; key:" + key);
			throw new IllegalArgumentException("key:" + key);
		}

		return region;
	}
		
	/**
	 * Loescht die geladenen Regions je nach ResetMode
	 */
	public final void reset() {
		// Only slot 0, for ResetMode.FIRST, is read. Value 3 keeps both maps. 1, 2 or an unset 0
		// clear them.
		switch (ResetModeSwitch.CASES[0]) {
			case 1:
				this.clearAll();
				break;
			case 2:
				this.clearAll();
				break;
			case 3:
				break;
			default:
				this.clearAll();
				break;
		}
	}

	/**
	 * Fuehrt die TextureRegion in die Map ein
	 * @param key Der Identifizierungsstring der TextureRegion
	 * @param region Das TextureRegion Objekt
	 */
	public final void putRegion(String key, TextureRegion region) {
		// Replaces any region already stored under this key. Null throws NullPointerException.
		this.regions.put(key, region);
	}
	
	/**
	 * Fuehrt die TiledTextureRegion in die Map ein
	 * @param key Der Identifizierungsstring der TextureRegion
	 * @param region Das TiledTextureRegion Objekt
	 */
	public final void putTiledRegion(String key, TiledTextureRegion region) {
		this.tiledRegions.put(key, region);
	}

	/**
	 * Gibt eine Kopie der TiledTextureRegion mit dem als Parameter uebergebenen key zurueck.
	 * @param key Der Identifizierungsstring der TiledTextureRegion
	 * @return Ein geklontes TiledTextureRegion Objekt
	 */
	public final TiledTextureRegion getTiledRegion(String key) {
		TiledTextureRegion tiled = (TiledTextureRegion) this.tiledRegions.get(key);
		if (tiled == null) {
			Log.e("Debug", "tiled == null; key:" + key);
			throw new IllegalArgumentException("key:" + key);
		}
		
		// Returns a clone, so callers never get the stored instance itself.
		return (TiledTextureRegion) tiled.clone();
	}
}
