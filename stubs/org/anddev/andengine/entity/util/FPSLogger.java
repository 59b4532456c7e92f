/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.entity.util;

import android.util.Log;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** Logs the frames a second every five seconds. */
public class FPSLogger implements IUpdateHandler {
	private float mSeconds;
	private int mFrames;

	@Override
	public void onUpdate(final float secondsElapsed) {
		this.mFrames++;
		this.mSeconds += secondsElapsed;
		if (this.mSeconds >= 5) {
			Log.d("AndEngine", "FPS: " + this.mFrames / this.mSeconds);
			this.mFrames = 0;
			this.mSeconds = 0;
		}
	}
}
