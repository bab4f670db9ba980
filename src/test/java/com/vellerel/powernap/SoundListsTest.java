/*
 * Exercises the song choosers: two plain lists, a sectioned wake-up list, and a media picker fed
 * by MediaFolderProvider's audio files. Each tap must start a looping preview, found as the newest
 * player in the list that Phone.install gathers. Every way of leaving must bring earlier previews
 * to END. Choices are checked in the BACK and WAKE preference files: OK or a positive answer must
 * store one, while Cancel, Back or an OK with no tap leave the stored value alone.
 */
package com.vellerel.powernap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The background and wake-up lists, the sectioned wake-up list and the media picker. */
@RunWith(RobolectricTestRunner.class)
public class SoundListsTest {
	/**
	 * Every MediaPlayer the app creates during the test, oldest first.
	 */
	List<MediaPlayer> players;

	@Before
	public void setUp() {
		players = Phone.install();
	}

	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			// Uses each adapter item's toString, so section headers count as rows too.
			rows.add(list.getItemAtPosition(i).toString());
		}
		return rows;
	}

	static void tap(ListView list, int position) {
		// Goes through the list's item-click path with the row's position and id but no row view.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
	}

	static DataSource song(long id) {
		// Folder songs play from media content uris ending in MediaFolderProvider's id, which is
		// the file's place in name order counted from 1.
		return DataSource.toDataSource(Phone.app(), Uri.parse("content://media/external/audio/media/" + id));
	}

	MediaPlayer preview() {
		// The newest player is taken as the preview, and it must already be playing and looping.
		MediaPlayer player = players.get(players.size() - 1);
		assertTrue(player.isPlaying() && player.isLooping());
		return player;
	}

	static String pref(String file, String key) {
		return Phone.app().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
	}

	static <T extends Activity> ActivityController<T> screen(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return screen(screen).get();
	}

	@Test
	public void theBackgroundListPreviewsATapAndOkSavesIt() {
		BackgroungSongList screen = open(BackgroungSongList.class);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		// Rows 0 and 1 are bundled sounds and rows 2 to 4 are folder songs 1 to 3, so tapping row
		// 3 plays song 2.
		assertEquals(List.of("Sexaphone Relaxing", "Forest Relaxing", "Morning Birds", "Ocean Waves", "Soft Rain"), rows(list));
		assertEquals(0, list.getCheckedItemPosition());
		tap(list, 3);
		assertEquals(song(2), shadowOf(preview()).getDataSource());
		tap(list, 1);
		// A new tap ends the previous preview before the next one plays.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		MediaPlayer forest = preview();
		assertEquals(R.raw.cyclist_ryhthm, shadowOf(forest).getSourceResId());
		screen.findViewById(R.id.ok_bt).performClick();
		// The background list stores a word for a bundled row, "two" for row 1, while folder songs
		// are stored by id.
		assertEquals("two", pref("BACK", "back_somg"));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(forest).getState());
		assertTrue(screen.isFinishing());

		BackgroungSongList again = open(BackgroungSongList.class);
		assertEquals(1, ((ListView) again.findViewById(R.id.listview)).getCheckedItemPosition());
		tap((ListView) again.findViewById(R.id.listview), 4);
		MediaPlayer birds = preview();
		// Back drops the tapped row, and an OK with no new tap keeps what is stored.
		again.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(birds).getState());
		assertEquals("two", pref("BACK", "back_somg"));
		open(BackgroungSongList.class).findViewById(R.id.ok_bt).performClick();
		assertEquals("two", pref("BACK", "back_somg"));
	}

	@Test
	public void theWakeUpListKeepsItsOwnRow() {
		WakupSongList screen = open(WakupSongList.class);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		assertEquals(5, list.getCount());
		// The wake-up list starts checked on row 1, unlike the background list's row 0.
		assertEquals(1, list.getCheckedItemPosition());
		tap(list, 2);
		assertEquals(song(1), shadowOf(preview()).getDataSource());
		screen.findViewById(R.id.ok_bt).performClick();
		// Row 2 is the first folder song, so its id "1" is stored under WAKE.
		assertEquals("1", pref("WAKE", "wake_song"));
		assertEquals(2, ((ListView) open(WakupSongList.class).findViewById(R.id.listview)).getCheckedItemPosition());
		// The background list's checked row is unaffected, since each list keeps its own file.
		assertEquals(0, ((ListView) open(BackgroungSongList.class).findViewById(R.id.listview)).getCheckedItemPosition());

		screen = open(WakupSongList.class);
		tap((ListView) screen.findViewById(R.id.listview), 0);
		MediaPlayer saxophone = preview();
		screen.findViewById(R.id.cancel_bt).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(saxophone).getState());
		assertEquals("1", pref("WAKE", "wake_song"));
		open(WakupSongList.class).findViewById(R.id.ok_bt).performClick();
		assertEquals("1", pref("WAKE", "wake_song"));
	}

	static void answer(int button) {
		// Answers the latest alert, which must be showing, then runs posted work so the answer
		// takes effect.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		Phone.idle();
	}

	@Test
	public void theSectionedListAsksBeforeSavingTheWakeUpSong() {
		WakeSongActivty screen = open(WakeSongActivty.class);
		ListView list = screen.getListView();
		// The "App Store" and "Media Store" headers take positions, so position 1 is the first
		// bundled song and position 6 is folder song 3.
		assertEquals(List.of("App Store", "song1", "Song2", "Media Store", "Morning Birds", "Ocean Waves", "Soft Rain"), rows(list));
		tap(list, 1);
		assertEquals(R.raw.romantic_saxoph, shadowOf(preview()).getSourceResId());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		// A negative answer stores nothing and ends the preview.
		assertNull(pref("WAKE", "wake_song"));
		tap(list, 6);
		assertEquals(song(3), shadowOf(preview()).getDataSource());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("3", pref("WAKE", "wake_song"));
		assertTrue(screen.isFinishing());
	}

	static ActivityController<AndroidListMediaActivity> pickerScreen(String wake) {
		return Robolectric.buildActivity(AndroidListMediaActivity.class,
				new Intent(Phone.app(), AndroidListMediaActivity.class).putExtra("wake", wake)).setup();
	}

	static AndroidListMediaActivity picker(String wake) {
		return pickerScreen(wake).get();
	}

	/** Taps row on a screen, then closes it with Back (where given) and destroys it: the preview must stop. */
	void previewStopsWhenTheScreenGoes(ActivityController<? extends Activity> screen, int list, int row, boolean back) {
		tap((ListView) screen.get().findViewById(list), row);
		MediaPlayer player = preview();
		if (back) {
			screen.get().onBackPressed();
		}
		screen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void aPreviewStopsWhenItsScreenIsLeftOrDestroyed() {
		// Only the wake-up list is left with Back first. The others must stop their preview
		// through the lifecycle alone.
		previewStopsWhenTheScreenGoes(screen(WakupSongList.class), R.id.listview, 3, true);
		previewStopsWhenTheScreenGoes(screen(BackgroungSongList.class), R.id.listview, 0, false);
		previewStopsWhenTheScreenGoes(screen(WakeSongActivty.class), android.R.id.list, 5, false);
		previewStopsWhenTheScreenGoes(pickerScreen("back"), android.R.id.list, 1, false);
	}

	@Test
	public void theMediaPickerSavesTheWakeUpOrTheBackgroundSong() {
		AndroidListMediaActivity screen = picker("back");
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		// One row per folder file, so row i plays song i + 1: row 1 plays song 2, and row 2 stores
		// "3".
		assertEquals(3, list.getCount());
		tap(list, 1);
		assertEquals(song(2), shadowOf(preview()).getDataSource());
		// The dialog's title follows the "wake" extra, naming the song being chosen.
		assertEquals("Background music", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		tap(list, 2);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("3", pref("BACK", "back_somg"));
		// In "back" mode only BACK is written.
		assertNull(pref("WAKE", "wake_song"));
		assertTrue(screen.isFinishing());

		screen = picker("wake");
		tap((ListView) screen.findViewById(android.R.id.list), 0);
		assertEquals("WakeUp music", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1", pref("WAKE", "wake_song"));
		// In "wake" mode only WAKE is written, and the earlier "3" under BACK remains.
		assertEquals("3", pref("BACK", "back_somg"));
	}
}
