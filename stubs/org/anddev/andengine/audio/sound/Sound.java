/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.audio.sound;

/** Counts how often a sound that was found in the assets is played. */
public class Sound {
	private int mPlayCount;

	Sound() {}

	public void play() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}
