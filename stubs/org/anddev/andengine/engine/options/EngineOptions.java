/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation {
		LANDSCAPE,
		PORTRAIT
	}

	private final Camera mCamera;
	private boolean mNeedsSound;
	private boolean mNeedsMusic;

	/**
	 * Only the camera is kept. AndEngine's EngineOptions also keeps the fullscreen flag, the
	 * orientation and the resolution policy, which this stub drops.
	 */
	public EngineOptions(final boolean fullscreen, final ScreenOrientation screenOrientation, final RatioResolutionPolicy resolutionPolicy, final Camera camera) {
		this.mCamera = camera;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public boolean needsSound() {
		return this.mNeedsSound;
	}

	public EngineOptions setNeedsSound(final boolean needsSound) {
		this.mNeedsSound = needsSound;
		return this;
	}

	public boolean needsMusic() {
		return this.mNeedsMusic;
	}

	public EngineOptions setNeedsMusic(final boolean needsMusic) {
		this.mNeedsMusic = needsMusic;
		return this;
	}
}
