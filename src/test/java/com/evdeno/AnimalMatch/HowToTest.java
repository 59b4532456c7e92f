/*
 * Opens the help screen from the menu button at (240, 475) and checks the shown drawable after
 * each touch. The first and second touches show pages two and three, and the third touch closes
 * the screen.
 */
package com.evdeno.AnimalMatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HowToTest {

	private static int shownPage(Activity howTo) {
		// Robolectric's drawable shadow returns the resource id the drawable was created from.
		return shadowOf(((ImageView) howTo.findViewById(R.id.howto_page)).getDrawable()).getCreatedFromResId();
	}

	private static void touchPage(Activity howTo) {
		ImageView page = (ImageView) howTo.findViewById(R.id.howto_page);
		// Each call sends a down event and then an up event at (10, 10), and the test expects one
		// page step per call.
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	@Test
	public void eachTouchShowsTheNextPageAndTheLastCloses() {
		ActivityController<Activity> menu = Screens.launch();
		Screens.tap(menu.get(), 240, 475);
		Activity howTo = Screens.follow(menu).get();

		assertEquals(R.drawable.howto1, shownPage(howTo));
		touchPage(howTo);
		assertEquals(R.drawable.howto2, shownPage(howTo));
		touchPage(howTo);
		assertEquals(R.drawable.howto3, shownPage(howTo));
		assertFalse(howTo.isFinishing());
		touchPage(howTo);
		assertTrue(howTo.isFinishing());
	}
}
