/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** Calls its callback once the given seconds have passed, and again each time after that when it repeats. */
public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;
	private float mSecondsPassed;
	private boolean mCalled;

	public TimerHandler(final float timerSeconds, final boolean autoReset, final ITimerCallback callback) {
		this.mTimerSeconds = timerSeconds;
		this.mAutoReset = autoReset;
		this.mCallback = callback;
	}

	@Override
	public void onUpdate(final float secondsElapsed) {
		if (this.mCalled && !this.mAutoReset) {
			return;
		}
		this.mSecondsPassed += secondsElapsed;
		while (this.mSecondsPassed >= this.mTimerSeconds) {
			this.mSecondsPassed -= this.mTimerSeconds;
			this.mCalled = true;
			this.mCallback.onTimePassed(this);
			if (!this.mAutoReset) {
				return;
			}
		}
	}
}
