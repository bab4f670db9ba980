/*
 * Collects an address and a message, checks that neither is blank after trimming, and sends them
 * from a new thread so the network calls stay off the main thread. The send path makes two
 * requests in order: a GET whose JSON answer gives the receiver under "email", then a form POST of
 * to, from and message whose JSON answer carries a status. Every outcome returns to the main
 * thread through runOnUiThread. A "sent" status shows a toast and finishes the screen; any other
 * answer or parse error toasts its message; an I/O failure shows the network panel, which
 * cancleNetButton hides again.
 */
package com.vellerel.powernap;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Feedback screen. Send fetches the receiver from WebUrl.GET_REECIVER and posts the user's address
 * and message to WebUrl.EMAIL, off the main thread; network_layout shows when the service cannot
 * be reached.
 */
public class EmailActivity extends Activity {
	EditText emailEditText, messageEditText;
	Button sendButton, cancleNetButton;
	View networkLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which fixes the window's features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.emailxml);

		emailEditText = (EditText) findViewById(R.id.email);
		messageEditText = (EditText) findViewById(R.id.text);
		sendButton = (Button) findViewById(R.id.sendbtn);
		networkLayout = findViewById(R.id.network_layout);
		cancleNetButton = (Button) findViewById(R.id.canclenet);

		cancleNetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				networkLayout.setVisibility(View.GONE);
			}
		});

		sendButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String from = emailEditText.getText().toString().trim();
				final String message = messageEditText.getText().toString().trim();
				// Blank or whitespace-only fields stop here with a toast, and no thread is
				// started.
				if (from.length() == 0 || message.length() == 0) {
					Toast.makeText(getBaseContext(), "Please enter your email and message",
							Toast.LENGTH_SHORT).show();
					return;
				}
				new Thread() {
					public void run() {
						send(from, message);
					}
				}.start();
			}
		});
	}

	/**
	 * Runs off the main thread; the answer is shown on it.
	 */
	private void send(String from, String message) {
		try {
			// The receiver comes from the service, not from the screen. A missing "email" key
			// raises JSONException, and its text is toasted.
			String to = new JSONObject(request(WebUrl.GET_REECIVER, null)).getString("email");
			final JSONObject answer = new JSONObject(request(WebUrl.EMAIL,
					"to=" + URLEncoder.encode(to, "UTF-8")
					+ "&from=" + URLEncoder.encode(from, "UTF-8")
					+ "&message=" + URLEncoder.encode(message, "UTF-8")));
			runOnUiThread(new Runnable() {
				public void run() {
					// Any status other than "sent", including a missing one, keeps the screen open
					// and toasts the answer's "message" field.
					if ("sent".equals(answer.optString("status"))) {
						Toast.makeText(getBaseContext(), "Feedback sent", Toast.LENGTH_SHORT).show();
						finish();
					} else {
						Toast.makeText(getBaseContext(), answer.optString("message"),
								Toast.LENGTH_SHORT).show();
					}
				}
			});
		} catch (final JSONException e) {
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			});
		} catch (IOException e) {
			// Failed connections and HTTP error statuses, which make getInputStream throw, both
			// land here and only show the panel.
			runOnUiThread(new Runnable() {
				public void run() {
					networkLayout.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * GETs url, or POSTs form to it when form is not null, and returns the answer's body.
	 */
	private static String request(String url, String form) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (form != null) {
				// Turning on output makes HttpURLConnection send a POST; without a form the
				// request stays a GET.
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			// The bytes are decoded only after the whole body is read, so a UTF-8 character split
			// across two 4096-byte reads still decodes whole.
			return body.toString("UTF-8");
		} finally {
			// Runs on success and on any exception, so the connection is released either way.
			connection.disconnect();
		}
	}
}
