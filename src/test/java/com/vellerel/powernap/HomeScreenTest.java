/*
 * Checks the home nap screen NapActivity: which of its six rows is highlighted, and the nap length
 * in minutes it keeps in its time field. It also covers stored lengths, the stored selection
 * restored on a new start, Next, the menu popup and the buttons that open other screens.
 * Phone.install runs before every test. Phone.putString and putInt seed values that the screen
 * reads when it opens, and Phone.next returns the intent the screen started for the class given.
 */
package com.vellerel.powernap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen: choosing a row, Next, the menu and the buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	/**
	 * Parallel arrays: index i names the title and the time text of the same row, from 0 (neno) to
	 * 5 (lazy), and selectedRow reports that index.
	 */
	static final int[] TITLES = { R.id.neno, R.id.micro, R.id.mini, R.id.original, R.id.maximum, R.id.lazy };
	static final int[] TIMES = { R.id.neno_time_text, R.id.micro_time_text, R.id.mini_time_text,
			R.id.original_time_text, R.id.maximum_time_text, R.id.lazy_time_text };

	@Before
	public void setUp() {
		Phone.install();
	}

	static NapActivity open() {
		return Robolectric.buildActivity(NapActivity.class).setup().get();
	}

	static String text(NapActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	/** The row whose title is white; the others stay #504e4e. */
	static int selectedRow(NapActivity home) {
		int selected = -1;
		for (int i = 0; i < TITLES.length; i++) {
			if (((TextView) home.findViewById(TITLES[i])).getCurrentTextColor() == Color.WHITE) {
				// A second white title fails here, so at most one row can be selected; -1 is
				// returned when none is.
				assertEquals(-1, selected);
				selected = i;
			} else {
				// Every title that is not white must have exactly this grey.
				assertEquals(Color.parseColor("#504e4e"), ((TextView) home.findViewById(TITLES[i])).getCurrentTextColor());
			}
		}
		return selected;
	}

	@Test
	public void firstStartShowsTheSixDefaultLengthsWithTheOriginalNapSelected() {
		NapActivity home = open();
		String[] expected = { "0:5 min", "0:10 min", "0:15 min", "0:20 min", "0:30 min", "1:00 hr" };
		for (int i = 0; i < 6; i++) {
			assertEquals(expected[i], text(home, TIMES[i]));
		}
		assertEquals("The lazy man's Nap", text(home, R.id.lazy));
		// Index 3 is the original row, whose default length is 20 minutes.
		assertEquals(3, selectedRow(home));
		assertEquals("20", home.time);
	}

	@Test
	public void aTappedRowIsHighlightedTimedAndRestoredOnTheNextStart() {
		NapActivity home = open();
		// R.id.six is the last row, at 1:00 hr, so time becomes 60; R.id.second is row 1, at 10
		// minutes.
		home.findViewById(R.id.six).performClick();
		assertEquals(5, selectedRow(home));
		assertEquals("60", home.time);
		home.findViewById(R.id.second).performClick();
		assertEquals(1, selectedRow(home));
		assertEquals("10", home.time);

		// A fresh screen restores the last tapped row, its minutes, and its title text in value.
		NapActivity again = open();
		assertEquals(1, selectedRow(again));
		assertEquals("10", again.time);
		assertEquals("The micro-Nap", again.value);
	}

	@Test
	public void storedLengthsAreShownAndWorkedOutInMinutes() {
		// A stored "1 : 45" shows with an " hr" suffix and works out as 1 × 60 + 45 = 105 minutes.
		// With the FIRST value 5, the screen opens on row 5, lazy. A stored "0 : 7" shows with "
		// min" and gives 7.
		Phone.putString("NAP_TIME", "lazzy", "1 : 45");
		Phone.putString("NAP_TIME", "neno", "0 : 7");
		Phone.putInt("FIRST", "first", 5);
		NapActivity home = open();
		assertEquals("1 : 45 hr", text(home, R.id.lazy_time_text));
		assertEquals("105", home.time);
		home.findViewById(R.id.first).performClick();
		assertEquals("0 : 7 min", text(home, R.id.neno_time_text));
		assertEquals("7", home.time);
	}

	@Test
	public void nextOpensTheNapScreenWithTheChosenNap() {
		NapActivity home = open();
		// R.id.five is row 4, the maximum nap at 30 minutes. Next hands the time, the title and
		// the screen's maxnap_metter text to SetNap as extras.
		home.findViewById(R.id.five).performClick();
		home.findViewById(R.id.btnnext).performClick();
		Intent nap = Phone.next(home, SetNap.class);
		assertEquals("30", nap.getStringExtra("Time"));
		assertEquals("The maximum Nap", nap.getStringExtra("Value"));
		assertEquals(home.maxnap_metter, nap.getStringExtra("Nap_metter"));
	}

	@Test
	public void theMenuAndTheButtonsOpenTheirScreens() {
		NapActivity home = open();
		home.findViewById(R.id.btn_menu).performClick();
		PopupWindow menu = shadowOf(Phone.app()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		// The caption is matched exactly as the menu spells it. Picking an item hides the popup
		// before the new screen starts.
		Phone.withText(menu.getContentView(), "Background Suond").performClick();
		assertFalse(menu.isShowing());
		Phone.next(home, BackgroungSongList.class);

		// The menu key opens the same popup as the menu button, so each later item is reached the
		// same way.
		home.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		menu = shadowOf(Phone.app()).getLatestPopupWindow();
		Phone.withText(menu.getContentView(), "Wake Up Sound").performClick();
		Phone.next(home, WakupSongList.class);
		home.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		menu = shadowOf(Phone.app()).getLatestPopupWindow();
		Phone.withText(menu.getContentView(), "Settings").performClick();
		// Settings is started with "Nap" as its Activity extra, and the home screen finishes
		// itself.
		assertEquals("Nap", Phone.next(home, settingActivity.class).getStringExtra("Activity"));
		assertTrue(home.isFinishing());

		home.findViewById(R.id.about).performClick();
		Phone.next(home, MainActivity.class);
		home.findViewById(R.id.benifit).performClick();
		Phone.next(home, BanifitActivity.class);
		home.findViewById(R.id.btndefault).performClick();
		Phone.next(home, EmailActivity.class);
	}

	@Test
	public void theMenuKeyClosesAnOpenMenu() {
		NapActivity home = open();
		home.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		PopupWindow menu = shadowOf(Phone.app()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		// A second menu key press while the popup is showing hides it instead of opening another.
		home.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertFalse(menu.isShowing());
	}
}
