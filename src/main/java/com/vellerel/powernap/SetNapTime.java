/*
 * Edits six nap lengths, each shown as "hours:minutes" text on its own button, and saves them in
 * the NAP_TIME preferences. onCreate loads the stored values, or the defaults, into the buttons.
 * Tapping a button splits its text into the shared hour and minit fields, opens a 24-hour time
 * picker seeded from them, and notes in value which button the pick belongs to. The picker's
 * listener writes the chosen time back to that button. The cancel handler and a back press both
 * copy the button texts into the six string fields and save them before closing.
 */
package com.vellerel.powernap;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;
import java.util.StringTokenizer;

public class SetNapTime extends Activity {
	TimePickerDialog timePickerDialog;
	Button button0, button1, button2, button3, button4, button5;
	TimePicker myTimePicker;
	Button save, cancelButton, defaultButton;
	TextView info;
	/**
	 * Button the open picker belongs to: 1 to 6 for button0 to button5. Each tap sets it, and
	 * onTimeSetListener reads it.
	 */
	int value;
	StringTokenizer stringTokenizer;
	/**
	 * onShow resets this to "" so that the += in onTimeSet holds only the current pick, for
	 * example "0 : 25".
	 */
	String dialogMsg;

	/**
	 * Tokens of the tapped button's text. String_brack writes them and openTimePickerDialog reads
	 * them, so String_brack must run first.
	 */
	String hour = null;
	String minit = null;

	String nenotime;
	String microtime;
	String minitime;
	String orignaltime;
	String maxtime;
	String lazzytime;
	// default times
	String init_nenotime = "0:5";
	/**
	 * Same hours:minutes form as the stored values, so "0:10" is ten minutes and "1:00" one hour.
	 */
	String init_microtime = "0:10";
	String init_minitime = "0:15";
	String init_orignaltime = "0:20";
	String init_maxtime = "0:30";
	String init_lazzytime = "1:00";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features have to be requested before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_nap_time);
		// ====== load stored data ========///
		Load_NAP_TIME();
		System.out.println(nenotime + " " + microtime + " " + minitime);
		cancelButton = (Button) findViewById(R.id.cancle);
		// The handler reads button0 to button5 only when it is clicked, after the lookups below
		// have assigned them. It saves the current texts and closes, the same as a back press.
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				nenotime = button0.getText().toString();
				microtime = button1.getText().toString();
				minitime = button2.getText().toString();
				orignaltime = button3.getText().toString();
				maxtime = button4.getText().toString();
				lazzytime = button5.getText().toString();
				SavePreferences(nenotime, microtime, minitime, orignaltime,
						maxtime, lazzytime);
				finish();

			}
		});

		button0 = (Button) findViewById(R.id.startDialog24);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		button5 = (Button) findViewById(R.id.button5);

		defaultButton = (Button) findViewById(R.id.default1);
		// Changes only the displayed texts; they reach storage when the screen is left through the
		// cancel button or back.
		defaultButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				button0.setText(init_nenotime);
				button1.setText(init_microtime);
				button2.setText(init_minitime);
				button3.setText(init_orignaltime);
				button4.setText(init_maxtime);
				button5.setText(init_lazzytime);

			}
		});

		// A missing key reads as its default length, so these fields are null only when loading
		// threw. In that case the layout text is kept.
		if (nenotime != null && microtime != null) {
			button0.setText(nenotime);
			button1.setText(microtime);
			button2.setText(minitime);
			button3.setText(orignaltime);
			button4.setText(maxtime);
			button5.setText(lazzytime);
		}

		// All six handlers follow one pattern. Setting value after show() still works because the
		// dialog does not block, and onTimeSet runs only on a later user action.
		button0.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String time_h = button0.getText().toString();
				String_brack(time_h);
				openTimePickerDialog(true);
				value = 1;

			}
		});
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String time_h = button1.getText().toString();
				String_brack(time_h);
				openTimePickerDialog(true);
				value = 2;
			}
		});
		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String time_h = button2.getText().toString();
				String_brack(time_h);
				openTimePickerDialog(true);
				value = 3;
			}
		});
		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String time_h = button3.getText().toString();
				String_brack(time_h);
				openTimePickerDialog(true);
				value = 4;
			}
		});
		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String time_h = button4.getText().toString();
				String_brack(time_h);
				openTimePickerDialog(true);
				value = 5;
			}
		});
		button5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String time_h = button5.getText().toString();
				String_brack(time_h);
				openTimePickerDialog(true);
				value = 6;
			}
		});

	}

	private void openTimePickerDialog(boolean is24r) {
		Calendar calendar = Calendar.getInstance();
		// Each hour/minute combination reaches at least one branch that sets both fields, so the
		// calendar's current time never reaches the dialog. Example: "1:00" gives minit "00",
		// which is not equal to "0", so the last branch parses hour 1 and minute 0.
		if (hour.equalsIgnoreCase("0")) {

			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, Integer.parseInt(minit));

		}

		if (minit.equalsIgnoreCase("0")) {

			calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
			calendar.set(Calendar.MINUTE, 0);

		}

		if (minit.equalsIgnoreCase("0") && hour.equalsIgnoreCase("0")) {
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);

		}

		if (!minit.equalsIgnoreCase("0") && !hour.equalsIgnoreCase("0")) {
			calendar.set(Calendar.MINUTE, Integer.parseInt(minit));
			calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
		}

		// Every caller passes true for is24r, so the picker shows a 24-hour clock.
		timePickerDialog = new TimePickerDialog(this, onTimeSetListener,
				calendar.get(Calendar.HOUR_OF_DAY),
				calendar.get(Calendar.MINUTE), is24r);
		timePickerDialog.setTitle("");
		timePickerDialog.setMessage("");
		timePickerDialog.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				dialogMsg = "";

			}

		});
		timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {

			}
		});
		timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
		timePickerDialog.show();
	}

	/**
	 * Runs when the user confirms a time. A pick of 0:0 only shows a toast and leaves the button
	 * unchanged. Any other pick replaces the text of the button that value names, in the spaced
	 * form "H : M".
	 */
	TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {

		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			dialogMsg += hourOfDay + " : " + minute;

			// /===== Checking time
			if (minute == 0 && hourOfDay == 0) {

				Toast.makeText(getBaseContext(),
						"Time should be greater than one....",
						Toast.LENGTH_SHORT).show();

			} else {
				switch (value) {
				case 1:
					button0.setText(dialogMsg);
					break;
				case 2:
					button1.setText(dialogMsg);
					break;

				case 3:
					button2.setText(dialogMsg);
					break;
				case 4:
					button3.setText(dialogMsg);
					break;
				case 5:
					button4.setText(dialogMsg);
					break;
				case 6:
					button5.setText(dialogMsg);
					break;

				default:
					break;
				}

			}
			System.out.println("hhhhhhhhhhhhhhhh" + hourOfDay);
			System.out.println("mmmmmmmmmmmmmmmmm" + minute);
		}
	};

	private void SavePreferences(String neno, String micro, String mini,
			String orignal, String max, String lazzy) {

		// All six keys go through one editor, and commit() writes them synchronously before the
		// caller's finish().
		SharedPreferences sharedPreferences = getSharedPreferences("NAP_TIME",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("neno", neno);
		editor.putString("micro", micro);
		editor.putString("mini", mini);
		editor.putString("orignal", orignal);
		editor.putString("max", max);
		editor.putString("lazzy", lazzy);

		editor.commit();

	}

	/**
	 * Fills the six fields from NAP_TIME; a missing key yields its default length.
	 */
	public void Load_NAP_TIME() {
		try {
			SharedPreferences sharedPreferences = getSharedPreferences(
					"NAP_TIME", Activity.MODE_PRIVATE);

			nenotime = sharedPreferences.getString("neno", init_nenotime);
			microtime = sharedPreferences.getString("micro", init_microtime);
			minitime = sharedPreferences.getString("mini", init_minitime);
			orignaltime = sharedPreferences.getString("orignal", init_orignaltime);
			maxtime = sharedPreferences.getString("max", init_maxtime);
			lazzytime = sharedPreferences.getString("lazzy", init_lazzytime);

		} catch (Exception e) {

		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The buttons can still be read after super.onBackPressed(), because finishing does not
		// destroy the views before this method returns.
		nenotime = button0.getText().toString();
		microtime = button1.getText().toString();
		minitime = button2.getText().toString();
		orignaltime = button3.getText().toString();
		maxtime = button4.getText().toString();
		lazzytime = button5.getText().toString();
		SavePreferences(nenotime, microtime, minitime, orignaltime, maxtime,
				lazzytime);
		finish();
	}

	/**
	 * Splits "H:M" on ':' into hour and minit. For text with one colon the loop runs once.
	 * Trimming removes the spaces that onTimeSet adds, so "0 : 25" becomes hour "0" and minit
	 * "25".
	 */
	public void String_brack(String hour_minit) {
		stringTokenizer = new StringTokenizer(hour_minit, ":");
		while (stringTokenizer.hasMoreElements()) {
			hour = stringTokenizer.nextElement().toString();
			minit = stringTokenizer.nextElement().toString();
			System.out.println(hour);
			System.out.println(minit);

		}
		hour = hour.trim();
		minit = minit.trim();
		System.out.println(hour);
		System.out.println(minit);

	}

}
