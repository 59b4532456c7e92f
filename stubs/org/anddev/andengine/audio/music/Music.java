/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.audio.music;

/** Keeps the play state of a track that was found in the assets. */
public class Music {
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;

	Music() {}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean looping) {
		this.mLooping = looping;
	}

	public void setVolume(final float volume) {
		this.mVolume = volume;
	}
}
