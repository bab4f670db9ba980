// Stand-in for the phone's audio output (stubs/, see README): Robolectric's ShadowMediaPlayer needs
// media info for each source before it can prepare it, so every source, bundled or from the media
// folder, plays for the length of the placeholder sounds. The launcher and the tests install it.
package stubs;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

public final class PhoneAudio {
	/** Length of the placeholder sounds in res/raw and stubs/media. */
	public static final int SOUND_MILLIS = 500;

	private PhoneAudio() {
	}

	public static void install() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(SOUND_MILLIS, 0));
	}
}
