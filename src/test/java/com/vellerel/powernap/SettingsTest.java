/*
 * Drives the settings screen and the nap-length editor, checking what they show and what they
 * write to shared preferences. Each screen is then built again to prove the stored values are read
 * back. The settings screen gets an "Activity" extra naming its opener, which decides where Back
 * leads. The editor's saved lengths are checked once more through HomeScreenTest's home screen.
 */
package com.vellerel.powernap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The settings screen and the nap-length editor. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Before
	public void setUp() {
		// The returned player list is not needed here, but a screen may query media or build a
		// player as it sets up.
		Phone.install();
	}

	static settingActivity open(String from) {
		return Robolectric.buildActivity(settingActivity.class,
				new Intent(Phone.app(), settingActivity.class).putExtra("Activity", from)).setup().get();
	}

	static boolean checked(settingActivity settings, int id) {
		return ((CheckBox) settings.findViewById(id)).isChecked();
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void togglesAndSlidersAreStoredAndShownAgain() {
		settingActivity settings = open("Nap");
		// With no stored preferences, both mute boxes start unchecked.
		assertFalse(checked(settings, R.id.checkBox1_wake) || checked(settings, R.id.checkBox1_back));
		settings.findViewById(R.id.wake_mute).performClick();
		settings.findViewById(R.id.back_mute).performClick();
		assertEquals("Mute Wakeup Sound enable", text(settings, R.id.mute_wake_text));
		assertEquals("Mute Background Sound enable", text(settings, R.id.mute_back_text));
		settings.findViewById(R.id.vibrate).performClick();
		// The vibrate toggle buzzes for 1000 ms, read back from the shadow vibrator.
		assertEquals(1000, shadowOf((Vibrator) Phone.app().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		SeekBar wake = (SeekBar) settings.findViewById(R.id.seekBar1);
		SeekBar back = (SeekBar) settings.findViewById(R.id.seekBar_background);
		wake.setProgress(4);
		// The test calls the listener's stop callback by hand, as a finished drag would, and
		// expects the volume to be saved by then.
		shadowOf(wake).getOnSeekBarChangeListener().onStopTrackingTouch(wake);
		back.setProgress(6);
		shadowOf(back).getOnSeekBarChangeListener().onStopTrackingTouch(back);
		// The stored words are inverted: checking a mute box stores "disable", while its label
		// reads "enable".
		assertEquals("disable", Phone.app().getSharedPreferences("MUTE_WAKE", Context.MODE_PRIVATE).getString("mute_wake", ""));
		assertEquals("disable", Phone.app().getSharedPreferences("MUTE_BACK", Context.MODE_PRIVATE).getString("mute_back", ""));
		assertEquals("true", Phone.app().getSharedPreferences("VIBRATE", Context.MODE_PRIVATE).getString("vibrate", ""));
		assertEquals(4, Phone.app().getSharedPreferences("VOLUME", Context.MODE_PRIVATE).getInt("volume_key", 0));
		assertEquals(6, Phone.app().getSharedPreferences("VOLUME_BACK", Context.MODE_PRIVATE).getInt("volume_key_back", 0));

		// A second screen built on the same preferences must restore every box, label and slider.
		settingActivity again = open("Nap");
		assertTrue(checked(again, R.id.checkBox1_wake) && checked(again, R.id.checkBox1_back) && checked(again, R.id.checkBox1));
		assertEquals("Mute Wakeup Sound enable", text(again, R.id.mute_wake_text));
		assertEquals("Turn off Vibrate", text(again, R.id.hint_vibrate));
		assertEquals(4, ((SeekBar) again.findViewById(R.id.seekBar1)).getProgress());
		assertEquals(6, ((SeekBar) again.findViewById(R.id.seekBar_background)).getProgress());

		// Unchecking flips both the label and the stored word back, and a second vibrate tap
		// stores "false".
		again.findViewById(R.id.wake_mute).performClick();
		assertEquals("Mute Wakeup Sound disable", text(again, R.id.mute_wake_text));
		again.findViewById(R.id.vibrate).performClick();
		assertEquals("enable", Phone.app().getSharedPreferences("MUTE_WAKE", Context.MODE_PRIVATE).getString("mute_wake", ""));
		assertEquals("false", Phone.app().getSharedPreferences("VIBRATE", Context.MODE_PRIVATE).getString("vibrate", ""));
		assertEquals("Turn on Vibrate", text(again, R.id.hint_vibrate));
	}

	@Test
	public void rowsOpenTheListsAndTheEditorAndBackReturnsToTheOpener() {
		settingActivity settings = open("Nap");
		// Each row starts its own screen. Every next call consumes one intent, so the three checks
		// pair with the three clicks.
		settings.findViewById(R.id.Wake_Up).performClick();
		Phone.next(settings, WakupSongList.class);
		settings.findViewById(R.id.background).performClick();
		Phone.next(settings, BackgroungSongList.class);
		settings.findViewById(R.id.settime).performClick();
		Phone.next(settings, SetNapTime.class);
		// Opened from "Nap", Back starts the home screen and finishes.
		settings.onBackPressed();
		Phone.next(settings, NapActivity.class);
		assertTrue(settings.isFinishing());

		// Opened from "set", Back only finishes and starts nothing.
		settings = open("set");
		settings.onBackPressed();
		assertNull(shadowOf(settings).getNextStartedActivity());
		assertTrue(settings.isFinishing());
	}

	static SetNapTime editor() {
		return Robolectric.buildActivity(SetNapTime.class).setup().get();
	}

	/** Taps a length button, checks that its picker opens at hour:minute and answers newHour:newMinute. */
	static void pick(SetNapTime editor, int button, int hour, int minute, int newHour, int newMinute) {
		editor.findViewById(button).performClick();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Runs posted main-looper work so the shown picker is settled before its hour and minute
		// are read.
		Phone.idle();
		assertEquals(hour, shadowOf(picker).getHourOfDay());
		assertEquals(minute, shadowOf(picker).getMinute());
		// Setting the time and then pressing the positive button acts like choosing a time and
		// tapping OK.
		picker.updateTime(newHour, newMinute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void theEditorPicksLengthsRefusesZeroAndSavesThemForTheHomeScreen() {
		SetNapTime editor = editor();
		// Stock lengths read "h:mm", but a picked length is written "h : m" without padding, so 1
		// and 5 become "1 : 5".
		assertEquals("0:20", text(editor, R.id.button3));
		pick(editor, R.id.button3, 0, 20, 1, 5);
		assertEquals("1 : 5", text(editor, R.id.button3));
		// A pick of 0:00 is refused with a toast, and the button keeps its old text.
		pick(editor, R.id.button5, 1, 0, 0, 0);
		assertEquals("Time should be greater than one....", ShadowToast.getTextOfLatestToast());
		assertEquals("1:00", text(editor, R.id.button5));
		pick(editor, R.id.button3, 1, 5, 2, 0);
		pick(editor, R.id.startDialog24, 0, 5, 0, 45);
		// button3 now holds 2:00 and startDialog24 holds 0:45. Cancel closes the editor without
		// undoing these, as the home screen shows next.
		editor.findViewById(R.id.cancle).performClick();
		assertTrue(editor.isFinishing());

		NapActivity home = HomeScreenTest.open();
		assertEquals("2 : 0 hr", HomeScreenTest.text(home, R.id.original_time_text));
		// time holds whole minutes, so 2 h 0 min gives "120".
		assertEquals("120", home.time);
		// The length from startDialog24 is shown with "min", while the one from button3 is shown
		// with "hr".
		assertEquals("0 : 45 min", HomeScreenTest.text(home, R.id.neno_time_text));

		editor = editor();
		assertEquals("2 : 0", text(editor, R.id.button3));
		// default1 restores the six stock lengths, which match the buttons array below in order.
		editor.findViewById(R.id.default1).performClick();
		String[] defaults = { "0:5", "0:10", "0:15", "0:20", "0:30", "1:00" };
		int[] buttons = { R.id.startDialog24, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 };
		for (int i = 0; i < 6; i++) {
			assertEquals(defaults[i], ((Button) editor.findViewById(buttons[i])).getText().toString());
		}
		editor.onBackPressed();
		// After defaults are restored, Back stores button3's stock 0:20 as "orignal".
		assertEquals("0:20", Phone.app().getSharedPreferences("NAP_TIME", Context.MODE_PRIVATE).getString("orignal", ""));
	}
}
