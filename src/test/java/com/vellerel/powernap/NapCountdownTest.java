/*
 * Drives the nap screen SetNap with a Time extra in minutes; the countdown moves only when advance
 * idles the main looper for simulated seconds. Phone.install returns the list of media players the
 * screen creates, in creation order. Index 0 is the background sound from Start, and the last one
 * is the wake-up sound after time runs out. Preferences seeded through Phone.putString and putInt
 * choose the sounds, their volumes, muting and vibration. The tests read back data sources, player
 * states, the music stream volume and the vibrator.
 */
package com.vellerel.powernap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

/** The countdown and wake-up, Stop, Stop Alarm and Back, and the nap screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class NapCountdownTest {
	List<MediaPlayer> players;

	@Before
	public void setUp() {
		players = Phone.install();
	}

	/**
	 * Returns the controller rather than the activity so a test can drive pause, stop and destroy
	 * itself; open is the shortcut when only the screen is needed.
	 */
	static ActivityController<SetNap> screen(String minutes) {
		Intent intent = new Intent(Phone.app(), SetNap.class).putExtra("Time", minutes)
				.putExtra("Value", "The original Power Nap").putExtra("Nap_metter", "A short nap.");
		return Robolectric.buildActivity(SetNap.class, intent).setup();
	}

	static SetNap open(String minutes) {
		return screen(minutes).get();
	}

	static String clock(SetNap nap) {
		return ((TextView) nap.findViewById(R.id.tvTimeCount)).getText().toString();
	}

	static int volume() {
		return ((AudioManager) Phone.app().getSystemService(Context.AUDIO_SERVICE))
				.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	static void advance(long seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static DataSource source(MediaPlayer player) {
		return shadowOf(player).getDataSource();
	}

	/**
	 * Bundled sounds are expected as android.resource URIs built from this package and the raw
	 * resource id, so equality with a player's data source shows which raw file it plays.
	 */
	static DataSource raw(int id) {
		return DataSource.toDataSource("android.resource://com.vellerel.powernap/" + id);
	}

	@Test
	public void aNapLoopsItsSoundCountsDownAndWakesWithSoundAndVibration() {
		Phone.putString("BACK", "back_somg", "two");
		Phone.putInt("VOLUME_BACK", "volume_key_back", 7);
		Phone.putString("WAKE", "wake_song", "one");
		Phone.putInt("VOLUME", "volume_key", 9);
		Phone.putString("VIBRATE", "vibrate", "true");
		// One minute: after a second the clock reads 00 : 00 : 59, and 60 more seconds reach the
		// end.
		SetNap nap = open("1");
		assertEquals("A short nap.", ((TextView) nap.findViewById(R.id.textView1)).getText().toString());
		assertEquals("The original Power Nap", ((TextView) nap.findViewById(R.id.tvTimeCount1)).getText().toString());

		nap.findViewById(R.id.btnStartTime).performClick();
		MediaPlayer background = players.get(0);
		// The background choice "two" maps to this raw sound, played looping at the stored
		// background volume of 7.
		assertEquals(raw(R.raw.cyclist_ryhthm), source(background));
		assertTrue(background.isPlaying() && background.isLooping());
		assertEquals(7, volume());
		assertEquals(View.VISIBLE, nap.findViewById(R.id.btnStopTime).getVisibility());
		advance(1);
		assertEquals("00 : 00 : 59", clock(nap));

		advance(60);
		assertEquals("Time up!", clock(nap));
		assertEquals(View.VISIBLE, nap.findViewById(R.id.stopAlarm).getVisibility());
		assertEquals(View.VISIBLE, nap.findViewById(R.id.wake_text).getVisibility());
		assertEquals(View.INVISIBLE, nap.findViewById(R.id.btnStartTime).getVisibility());
		assertEquals(View.INVISIBLE, nap.findViewById(R.id.btnStopTime).getVisibility());
		// The wake-up player is the newest one. At time-up it plays romantic_saxoph at volume 9,
		// the background player has been released to END, and vibration lasts 15000 ms.
		MediaPlayer wake = players.get(players.size() - 1);
		assertEquals(raw(R.raw.romantic_saxoph), source(wake));
		assertTrue(wake.isPlaying() && wake.isLooping());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(background).getState());
		assertEquals(9, volume());
		assertEquals(15000, shadowOf((Vibrator) Phone.app().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void mutedSoundsPlayAtZeroAndMediaSongsPlayFromTheProvider() {
		Phone.putString("BACK", "back_somg", "3");
		Phone.putString("MUTE_BACK", "mute_back", "disable");
		Phone.putString("WAKE", "wake_song", "2");
		Phone.putString("MUTE_WAKE", "mute_wake", "disable");
		Phone.putString("VIBRATE", "vibrate", "true");
		SetNap nap = open("1");
		nap.findViewById(R.id.btnStartTime).performClick();
		assertEquals(DataSource.toDataSource(Phone.app(), android.net.Uri.parse("content://media/external/audio/media/3")),
				source(players.get(0)));
		assertEquals(0, volume());
		advance(61);
		MediaPlayer wake = players.get(players.size() - 1);
		assertEquals(DataSource.toDataSource(Phone.app(), android.net.Uri.parse("content://media/external/audio/media/2")),
				source(wake));
		assertTrue(wake.isPlaying() && wake.isLooping());
		assertEquals(0, volume());
		assertEquals(10000, shadowOf((Vibrator) Phone.app().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void aWakeUpSongThatCannotPlayFallsBackToTheBundledSound() {
		Phone.putString("WAKE", "wake_song", "2");
		// Making the media song's data source throw IOException forces the wake-up path to fall
		// back to the bundled cyclist_ryhthm sound.
		ShadowMediaPlayer.addException(DataSource.toDataSource(Phone.app(),
				android.net.Uri.parse("content://media/external/audio/media/2")), new IOException("gone"));
		SetNap nap = open("1");
		nap.findViewById(R.id.btnStartTime).performClick();
		advance(61);
		MediaPlayer wake = players.get(players.size() - 1);
		assertEquals(raw(R.raw.cyclist_ryhthm), source(wake));
		assertTrue(wake.isPlaying() && wake.isLooping());
	}

	@Test
	public void theClockBlinksInTheLastThirtySecondsAndDefaultsWakeWithoutVibration() {
		SetNap nap = open("1");
		nap.findViewById(R.id.btnStartTime).performClick();
		View clock = nap.findViewById(R.id.tvTimeCount);
		// The clock stays visible through 29 seconds. From 31 seconds its visibility toggles each
		// second, and at 32 seconds it reads 60 − 32 = 28 seconds left.
		advance(29);
		assertEquals(View.VISIBLE, clock.getVisibility());
		advance(2);
		int first = clock.getVisibility();
		advance(1);
		assertTrue(first != clock.getVisibility());
		assertEquals("00 : 00 : 28", clock(nap));
		// With nothing stored, the background is romantic_saxoph, the wake-up is cyclist_ryhthm,
		// and the phone does not vibrate.
		assertEquals(raw(R.raw.romantic_saxoph), source(players.get(0)));
		advance(30);
		assertEquals(raw(R.raw.cyclist_ryhthm), source(players.get(players.size() - 1)));
		assertFalse(shadowOf((Vibrator) Phone.app().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	@Test
	public void stopStopAlarmAndBackReleaseTheSoundCancelTheTimerAndClose() {
		SetNap nap = open("1");
		nap.findViewById(R.id.btnStartTime).performClick();
		// Stop releases the background player and closes the screen. Seventy more seconds never
		// show Time up!, so the timer was cancelled.
		nap.findViewById(R.id.btnStopTime).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		assertTrue(nap.isFinishing());
		advance(70);
		assertFalse("Time up!".equals(clock(nap)));

		nap = open("1");
		nap.findViewById(R.id.btnStartTime).performClick();
		advance(61);
		// Stop Alarm releases the wake-up player and closes the screen.
		nap.findViewById(R.id.stopAlarm).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
		assertTrue(nap.isFinishing());

		nap = open("1");
		nap.findViewById(R.id.btnStartTime).performClick();
		// Back during a countdown releases the sound, closes the screen and cancels the timer,
		// just as Stop does.
		nap.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
		assertTrue(nap.isFinishing());
		advance(70);
		assertFalse("Time up!".equals(clock(nap)));
	}

	@Test
	public void aSecondStartOrADestroyedScreenLeavesNoSoundOrTimerBehind() {
		SetNap nap = open("1");
		nap.findViewById(R.id.btnStartTime).performClick();
		// A second Start releases the first background player. After time-up there are three
		// players: the two backgrounds and one wake-up.
		nap.findViewById(R.id.btnStartTime).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		advance(61);
		assertEquals(3, players.size());

		ActivityController<SetNap> screen = screen("1");
		screen.get().findViewById(R.id.btnStartTime).performClick();
		// Destroying the screen mid-countdown releases player 3. No wake-up player is created
		// after 61 seconds, so the list stays at four.
		screen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(3)).getState());
		advance(61);
		assertEquals(4, players.size());
	}

	@Test
	public void theMenuOpensTheSoundListsAndSettings() {
		SetNap nap = open("20");
		KeyEvent menuKey = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		String[] items = { "Background Suond", "Settings", "Wake Up Sound" };
		Class<?>[] screens = { BackgroungSongList.class, settingActivity.class, WakupSongList.class };
		for (int i = 0; i < 3; i++) {
			nap.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey);
			PopupWindow menu = shadowOf(Phone.app()).getLatestPopupWindow();
			Phone.withText(menu.getContentView(), items[i]).performClick();
			// Phone.next returns the intent started for the given class.
			Intent started = Phone.next(nap, screens[i].asSubclass(android.app.Activity.class));
			// Only Settings, at index 1, carries "set" as its Activity extra. A RESULT_OK result
			// for it is delivered back to the nap screen before the next menu opens.
			if (i == 1) {
				assertEquals("set", started.getStringExtra("Activity"));
				shadowOf(nap).receiveResult(started, android.app.Activity.RESULT_OK, new Intent());
			}
		}
	}
}
