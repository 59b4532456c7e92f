/*
 * A three-page help screen. Page 0 is shown at start, and the touch listener given this activity
 * calls showNextPage. page counts the pages shown so far, and the screen closes once that count
 * passes the last page.
 */
package com.evdeno.AnimalMatch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class ActivityHowTo extends Activity {

	private static final int[] PAGES = { R.drawable.howto1, R.drawable.howto2, R.drawable.howto3 };

	private ImageView pageView;
	int page = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.howto);

		pageView = (ImageView) findViewById(R.id.howto_page);
		pageView.setImageResource(PAGES[page]);
		pageView.setOnTouchListener(new HowToTouchListener(this));
	}

	/**
	 * Shows the next page; after the last one the screen closes.
	 */
	final void showNextPage() {
		// After page index 2, page becomes 3, which equals PAGES.length, so the screen finishes
		// instead of showing a page.
		page++;
		if (page < PAGES.length) {
			pageView.setImageResource(PAGES[page]);
		} else {
			finish();
		}
	}
}
