/*
 * Opens the feedback screen from the home screen's button, fills in both fields and taps Send,
 * then polls until the background send shows its result on the main thread. Each test that expects
 * a request first starts a FeedbackServer, which records sent messages in a temporary outbox file,
 * and tearDown stops it. The absence of the outbox file is what shows that nothing was posted.
 */
package com.vellerel.powernap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import stubs.FeedbackServer;

/** Feedback sends through the service behind WebUrl, reached by the JVM's proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
	HttpServer server;
	File outbox;

	void startService(String receiver) throws Exception {
		outbox = File.createTempFile("outbox", ".txt");
		// The file is deleted right after it is named, so it exists only once the service writes a
		// message; the tests assert on outbox.exists().
		outbox.delete();
		// Integer.parseInt throws if the http.proxyPort property is unset.
		server = FeedbackServer.start(Integer.parseInt(System.getProperty("http.proxyPort")), receiver, outbox);
	}

	@After
	public void tearDown() {
		// The service-down test never starts a server, so server may be null here.
		if (server != null) {
			server.stop(0);
		}
	}

	static EmailActivity send(String from, String message) {
		NapActivity home = HomeScreenTest.open();
		home.findViewById(R.id.btndefault).performClick();
		// The email screen is built from the intent that the home screen's click started.
		EmailActivity feedback = Robolectric.buildActivity(EmailActivity.class, Phone.next(home, EmailActivity.class))
				.setup().get();
		((EditText) feedback.findViewById(R.id.email)).setText(from);
		((EditText) feedback.findViewById(R.id.text)).setText(message);
		feedback.findViewById(R.id.sendbtn).performClick();
		return feedback;
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		// Polls up to 200 times at 25 ms, about five seconds in all. Each pass idles the main
		// looper so that runOnUiThread work posted by the send thread can run.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			Phone.idle();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void aMessageSentLandsInTheOutboxWithTheReceiver() throws Exception {
		startService("naps@vellerel.example");
		EmailActivity feedback = send("sleeper@example.org", "Twenty minutes & I'm new.");
		await(feedback::isFinishing);
		assertEquals("Feedback sent", ShadowToast.getTextOfLatestToast());
		assertEquals("to: naps@vellerel.example\nfrom: sleeper@example.org\nmessage: Twenty minutes & I'm new.\n\n",
				new String(Files.readAllBytes(outbox.toPath()), "UTF-8"));
	}

	@Test
	public void anEmptyFieldSendsNothing() throws Exception {
		startService("naps@vellerel.example");
		// Two spaces trim to nothing, so the toast is shown synchronously during the click.
		EmailActivity feedback = send("sleeper@example.org", "  ");
		assertEquals("Please enter your email and message", ShadowToast.getTextOfLatestToast());
		// Gives any stray send thread time to act before the outbox is checked.
		Thread.sleep(200);
		Phone.idle();
		assertFalse(feedback.isFinishing() || outbox.exists());
	}

	@Test
	public void anErrorAnswerIsShownAndTheScreenStays() throws Exception {
		// An empty receiver is expected to draw an error answer whose message is "missing to".
		startService("");
		EmailActivity feedback = send("sleeper@example.org", "Hello");
		await(() -> "missing to".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		assertFalse(feedback.isFinishing() || outbox.exists());
	}

	@Test
	public void withTheServiceDownTheNetworkPanelShows() throws Exception {
		// No service is started, so the connection fails and the send path takes its IOException
		// branch.
		EmailActivity feedback = send("sleeper@example.org", "Hello");
		View panel = feedback.findViewById(R.id.network_layout);
		await(() -> panel.getVisibility() == View.VISIBLE);
		feedback.findViewById(R.id.canclenet).performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertFalse(feedback.isFinishing());
	}
}
