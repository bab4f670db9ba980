/*
 * Opens the Benefits and About screens from the intents the home screen starts, and checks their
 * headers and cancel buttons. It also opens the inbox list and feeds the two list adapters
 * hand-made data. Each adapter test checks the count and that a new row is inflated when no view
 * is passed in. It also checks that a passed-in row comes back as the same object, rebound to the
 * other item. Finally, a second adapter over an empty list must leave the first adapter's count
 * alone.
 */
package com.vellerel.powernap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

/** Benefits, About, the inbox list and the two list adapters. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	/**
	 * Reads the text of a TextView found by id under any view, whether an inflated row or an
	 * activity's decor view.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void benefitsAndAboutOpenFromTheHomeScreenAndCloseOnCancel() {
		NapActivity home = HomeScreenTest.open();
		home.findViewById(R.id.benifit).performClick();
		Intent benefits = Phone.next(home, BanifitActivity.class);
		home.findViewById(R.id.about).performClick();
		Intent about = Phone.next(home, MainActivity.class);
		Activity screen = Robolectric.buildActivity(BanifitActivity.class, benefits).setup().get();
		assertEquals("Steps for power nap", text(screen.getWindow().getDecorView(), R.id.hederText));
		screen.findViewById(R.id.canclebtn).performClick();
		assertTrue(screen.isFinishing());
		screen = Robolectric.buildActivity(MainActivity.class, about).setup().get();
		assertEquals("About Power Nap", text(screen.getWindow().getDecorView(), R.id.hederText));
		screen.findViewById(R.id.canclebtn).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theInboxListOpensEmpty() {
		inbox_List inbox = Robolectric.buildActivity(inbox_List.class).setup().get();
		// With nothing to list, the inbox's ListView reports zero rows.
		assertEquals(0, ((ListView) inbox.findViewById(android.R.id.list)).getCount());
	}

	@Test
	public void theSmsAdapterShowsEachNumberAndTimeAndReusesRows() {
		ArrayList<search_resultSms> items = new ArrayList<>();
		for (String[] pair : new String[][] { { "The neno-Nap", "00.5 min" }, { "The lazy man's Nap", "01.00 hr" } }) {
			search_resultSms item = new search_resultSms();
			item.setNumber(pair[0]);
			item.setTime(pair[1]);
			items.add(item);
		}
		ListView list = new ListView(Phone.app());
		CustomAdapterSms adapter = new CustomAdapterSms(Phone.app(), items);
		list.setAdapter(adapter);
		assertEquals(2, list.getCount());
		// A null convertView makes the adapter inflate a new row.
		View row = adapter.getView(0, null, list);
		assertEquals("The neno-Nap", text(row, R.id.text_number));
		assertEquals("00.5 min", text(row, R.id.time_text));
		// The row handed back in is reused and refilled with item 1 rather than replaced.
		assertSame(row, adapter.getView(1, row, list));
		assertEquals("The lazy man's Nap", text(row, R.id.text_number));
		assertEquals("01.00 hr", text(row, R.id.time_text));
		// Building another adapter must not touch this one's data, so its count stays 2.
		new CustomAdapterSms(Phone.app(), new ArrayList<>());
		assertEquals(2, adapter.getCount());
	}

	@Test
	public void theSongAdapterShowsEachSongIdAndReusesRows() {
		ArrayList<HashMap<String, Integer>> songs = new ArrayList<>();
		for (int id : new int[] { 7, 42 }) {
			HashMap<String, Integer> song = new HashMap<>();
			// Each song is a map whose AndroidListMediaActivity.ID entry holds an Integer; the row
			// shows it as text, so 7 reads "7".
			song.put(AndroidListMediaActivity.ID, id);
			songs.add(song);
		}
		ListView list = new ListView(Phone.app());
		CustomAdapter adapter = new CustomAdapter(Phone.app(), songs);
		list.setAdapter(adapter);
		assertEquals(2, list.getCount());
		View row = adapter.getView(0, null, list);
		assertEquals("7", text(row, R.id.text_number));
		assertSame(row, adapter.getView(1, row, list));
		assertEquals("42", text(row, R.id.text_number));
		new CustomAdapter(Phone.app(), new ArrayList<>());
		assertEquals(2, adapter.getCount());
	}
}
