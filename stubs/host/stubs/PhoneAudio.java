// Stand-in for the phone's audio output (stubs/, see README): Robolectric's ShadowMediaPlayer needs
// media info for each source before it can prepare it, so every source, bundled or from the media
// folder, plays as a track of three minutes. (A looping player of Robolectric's hangs its looper
// after some thirty restarts, so the short placeholder lengths would stop a long nap.) The launcher
// and the tests install it.
package stubs;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

public final class PhoneAudio {
	/** Length of every sound, as a track of three minutes. */
	public static final int SOUND_MILLIS = 3 * 60 * 1000;

	private PhoneAudio() {
	}

	public static void install() {
		// Every source gets this same length, whereas a real player reports each file's own
		// duration.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(SOUND_MILLIS, 0));
	}
}
