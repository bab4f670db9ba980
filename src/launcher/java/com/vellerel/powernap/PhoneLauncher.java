package com.vellerel.powernap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.MediaFolderProvider;
import stubs.PhoneAudio;

/**
 * The start (README): does a phone launcher's part under Robolectric. It finds the MAIN/LAUNCHER
 * activity in the packaged manifest, starts it with the stand-ins set up and prints the texts its
 * screen shows. Kept out of the default test run by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLauncher {

	@Test
	public void start() throws Exception {
		MediaFolderProvider.install();
		PhoneAudio.install();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		StringBuilder screen = new StringBuilder("\n=== " + activity.getLocalClassName() + " ===\n");
		print(activity.getWindow().getDecorView(), screen);
		System.out.println(screen);
	}

	/** One line per run of visible texts side by side, such as a row's title and its length. */
	private static void print(View view, StringBuilder screen) {
		if (!(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) {
			return;
		}
		ViewGroup group = (ViewGroup) view;
		StringBuilder line = new StringBuilder();
		for (int i = 0; i <= group.getChildCount(); i++) {
			View child = i < group.getChildCount() ? group.getChildAt(i) : null;
			if (child instanceof TextView) {
				if (child.getVisibility() == View.VISIBLE) {
					line.append(line.length() == 0 ? "" : "   ").append(((TextView) child).getText());
				}
				continue;
			}
			if (line.length() > 0) {
				screen.append(line).append('\n');
				line.setLength(0);
			}
			if (child != null) {
				print(child, screen);
			}
		}
	}
}
