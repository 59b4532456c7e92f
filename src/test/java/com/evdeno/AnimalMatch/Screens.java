package com.evdeno.AnimalMatch;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts screens as Android does and touches them as a player would. */
final class Screens {
	private Screens() {}

	/** The manifest's MAIN/LAUNCHER activity, started from its launch intent. */
	static ActivityController<Activity> launch() {
		Context context = RuntimeEnvironment.getApplication();
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** The activity that the given one started last, started with its intent; the given one is paused. */
	static ActivityController<Activity> follow(ActivityController<? extends Activity> from) {
		Intent intent = shadowOf(from.get()).getNextStartedActivity();
		assertNotNull("no activity was started", intent);
		from.pause();
		return start(intent);
	}

	@SuppressWarnings("unchecked")
	static ActivityController<Activity> start(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** A touch at a point of the 480x800 scene, on the view that takes the screen's touches. */
	static void touch(Activity activity, int action, float sceneX, float sceneY) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		MotionEvent event = MotionEvent.obtain(0, 0, action, sceneX * view.getWidth() / 480f, sceneY * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(Activity activity, float sceneX, float sceneY) {
		touch(activity, MotionEvent.ACTION_DOWN, sceneX, sceneY);
		touch(activity, MotionEvent.ACTION_UP, sceneX, sceneY);
	}

	static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Lets the engine run for the given time. */
	static void play(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The text on the screen that reads so, or null. */
	static ChangeableText findText(Activity activity, String text) {
		return findText(((BaseGameActivity) activity).getEngine().getScene(), text);
	}

	private static ChangeableText findText(Entity entity, String text) {
		if (entity instanceof ChangeableText && ((ChangeableText) entity).getText().equals(text)) {
			return (ChangeableText) entity;
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			ChangeableText found = findText(entity.getChild(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
