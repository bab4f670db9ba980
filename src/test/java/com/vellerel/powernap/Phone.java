/*
 * Shared helpers for the Robolectric screen tests. install must run before an activity is built,
 * so that its media queries reach MediaFolderProvider and its players get lengths from PhoneAudio.
 * Preferences are committed before a screen reads them, and views and started activities are
 * checked on the live tree and the shadow's start queue.
 */
package com.vellerel.powernap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import stubs.MediaFolderProvider;
import stubs.PhoneAudio;

/** Test helpers: the phone's stand-ins, preferences, and views found by their text. */
final class Phone {
	private Phone() {
	}

	/** Sets up the phone's stand-ins; the list gathers each media player the app creates. */
	static List<MediaPlayer> install() {
		MediaFolderProvider.install();
		PhoneAudio.install();
		List<MediaPlayer> players = new ArrayList<>();
		// The create listener is set statically, so each install replaces the previous list. Index
		// 0 is the first player created after the call.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		return players;
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void putString(String file, String key, String value) {
		// commit writes before returning, unlike apply, so a screen built right after reads the
		// value.
		app().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	static void putInt(String file, String key, int value) {
		app().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The view showing text, or the clickable group around it. */
	static View withText(View root, String text) {
		// contentEquals compares the characters of a CharSequence, so styled text still matches
		// plain text.
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = withText(group.getChildAt(i), text);
				if (found != null) {
					// A match under a clickable group that is not clickable itself yields the
					// group. For example, tapping a label inside a clickable row reaches the row's
					// listener.
					return found.isClickable() || !group.isClickable() ? found : group;
				}
			}
		}
		return null;
	}

	static Intent next(Activity activity, Class<? extends Activity> expected) {
		// Each call takes the next intent off the queue, so calls made in order check starts made
		// in order.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
