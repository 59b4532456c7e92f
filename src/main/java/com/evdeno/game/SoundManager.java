package com.evdeno.game;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;

/**
 * Verwaltet Objekte der AndEngine Klassen Sound und Music
 */
public final class SoundManager {
	
	/**
	 * Sounds and music are kept in separate maps, so keys may repeat across them.
	 */
	private Hashtable sounds;
	private Hashtable musics;
	
	/**
	 * Konstruktor
	 */
	public SoundManager() {
		this.sounds = new Hashtable();
		this.musics = new Hashtable();
	}
	
	/**
	 * Gibt den Sound mit dem als Parameter uebergebenen key wieder zurueck
	 * @param key Der Identifizierungsstring des Sounds
	 * @return Ein Sound Objekt
	 */
	public final Sound getSound(String key) {
		// An unknown key throws IllegalArgumentException instead of returning null.
		Sound sound = (Sound) this.sounds.get(key);
		if (sound == null) {
			Log.e("Debug", "sound == null; key:" + key);
			throw new IllegalArgumentException("key:" + key);
		}
		
		return sound;
	}
	
	/**
	 * Fuhrt den Sound in die Map ein
	 * @param key Identifizierungsstring des Sounds
	 * @param sound Das Sound Objekt
	 */
	public final void putSound(String key, Sound sound) {
		// Replaces any sound already stored under this key. A null key or sound throws
		// NullPointerException.
		this.sounds.put(key, sound);
	}

	/**
	 * Fuhrt eine Music in die Map ein 
	 * @param key Identifizierungsstring der Music
	 * @param music Die Music selber
	 */
	public final void putMusic(String key, Music music) {
		this.musics.put(key, music);
	}

	/**
	 * Liest eine bestimmte Music aus der Liste aus und gibt diese zurueck
	 * @param key Identifizierungsstring der Music
	 * @return Eine Music
	 */
	public final Music getMusic(String key) {
		// Same rule as getSound: the music must be put before it is read.
		Music music = (Music) this.musics.get(key);
		if (music == null) {
			Log.e("Debug", "music == null; key:" + key);
			throw new IllegalArgumentException("key:" + key);
		}
		
		return music;
	}
}
