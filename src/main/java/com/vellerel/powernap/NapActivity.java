/*
 * Shows six nap-length rows, lets the user pick one, and starts SetNap with the chosen length in
 * minutes. On creation it reads the stored "h:m" lengths from the NAP_TIME preferences and the
 * last chosen row index from FIRST. It then writes the lengths, or the defaults, back, labels each
 * row as value plus the unit suffix from String_brack_unit, and highlights the remembered row.
 * Clicking a row re-highlights it, converts its length to minutes with String_brack into the field
 * time, and saves its index. The next button passes time, the row title and a description to
 * SetNap, while a custom menu, toggled by a button or the menu key, opens sound lists and
 * settings.
 */
package com.vellerel.powernap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.mediation.admob.AdMobAdapterExtras;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Implements CustomMenu.OnMenuItemSelectedListener so the CustomMenu built in onCreate reports
 * item taps back to MenuItemSelectedEvent.
 */
public class NapActivity extends Activity implements
		CustomMenu.OnMenuItemSelectedListener {
	String ss;
	/**
	 * Lengths read from the NAP_TIME preferences in "h:m" form, one per row in the order neno,
	 * micro, mini, original, max, lazy; each stays "" when nothing is stored or reading fails.
	 */
	String nenotime = "", microtime = "", minitime = "", orignaltime = "",
			maxtime = "", lazzytime = "";
	/**
	 * Fallback lengths, shown when the matching stored value is empty and written to NAP_TIME on a
	 * creation where lazzytime is empty; row handlers compare the label against these plus a unit
	 * to choose hard-coded minutes.
	 */
	String init_nenotime = "0:5", init_microtime = "0:10",
			init_minitime = "0:15", init_orignaltime = "0:20",
			init_maxtime = "0:30", init_lazzytime = "1:00";
	/**
	 * Selected nap length in minutes as a decimal string, sent as the "Time" extra; "" until a
	 * restore block or row click sets it, and "00" marks a zero length that the next button
	 * refuses.
	 */
	String time = "";
	String nap_text;
	/**
	 * Static, so the suffix from the most recent String_brack or String_brack_unit call is shared
	 * by every instance; a failed parse leaves it unchanged.
	 */
	static String hold;
	/**
	 * Row index remembered in the FIRST preferences, 0 by default: 0 selects the fourth (original)
	 * row, 1 to 3 the first three rows, 4 and 5 the fifth and sixth rows.
	 */
	int FIRST_TIME;
	int pos = 0;
	int save = -1;
	static int select_pos = 0;
	/**
	 * One description per row; the selected one is copied into Nap_discription and sent to SetNap
	 * as "Nap_metter".
	 */
	String nenonap_metter = "This happens on your commute, when you nod off on your passenger's shoulder.";
	String micronap_metter = "This shoots down sleepiness pretty efficiently";
	String mininap_metter = "This increases alertness, stamina, motor performance and learning.";
	String origenalnap_metter = "This packs in the multiple benefits of the micro and the mini naps, but also enhances muscle memory and clears the brain of useless data buildup, which helps with long-term memory.";
	String maxnap_metter = "This nap is longer then original nap to relax your body & brain.";
	String lazzynap_metter = "This includes slow-wave plus Rapid Eye Movement sleep, and it improves perceptual processing. It also aids bone and muscle repair.";
	String Nap_discription = "";
	private AdView adView;
	TextView first_TextView, second_TextView, third_TextView, fouth_TextView,
			five_TextView, six_TextView;
	TextView micro_time_TextView, neno_time_TextView, orignal_time_TextView,
			mini_time_TextView, max_time_TextView, lazzy_time_TextView;
	RelativeLayout first_RelativeLayout, second_RelativeLayout,
			third_RelativeLayout, fouth_RelativeLayout, five_RelativeLayout,
			six_RelativeLayout;
	Button setbutton, btnnext, setting, benifit, btntone, about, others,
			feedback;
	/**
	 * Parallel lists: entry i of name and entry i of timeArrayList become one search_resultSms in
	 * GetSearchResult, so both need the same count.
	 */
	ArrayList<String> name = new ArrayList<String>();
	ArrayList<String> timeArrayList = new ArrayList<String>();
	ArrayList<search_resultSms> results;
	ArrayList<search_resultSms> searchResults;
	search_resultSms sr;
	StringTokenizer stringTokenizer;
	CustomAdapterSms adapter;
	ListView lv;
	Typeface tf1;
	int TYPE_RINGTONE, TYPE_NOTIFICATION, TYPE_ALARM, TYPE_ALL;
	private Tracker tracker;
	/**
	 * Ids given to the three custom menu items and matched case by case in MenuItemSelectedEvent.
	 */
	public static final int MENU_ITEM_1 = Menu.FIRST;
	public static final int MENU_ITEM_2 = Menu.FIRST + 1;
	public static final int MENU_ITEM_3 = Menu.FIRST + 2;
	String value;
	private CustomMenu mMenu;
	private static final int NEW_MENU_ID = Menu.FIRST + 1;
	private static final int DIALOG_ALERT = 10;
	private Button btnMenu;
	int[] textcolor = { R.color.white, R.color.dark_gray };
	Bundle bundle = new Bundle();
	/**
	 * Started by media(), which calls prepare(), so it needs a data source set before that call.
	 */
	MediaPlayer player;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.inboxlist);

		// Both loads must run before the labels and restore blocks below, which read FIRST_TIME
		// and the six length fields.
		Load_first();
		Load_NAP_TIME();
		// The context is set before the tracker is fetched; one "Home" event is sent for each
		// creation of this screen.
		EasyTracker.getInstance().setContext(getApplicationContext());
		// Google Analytics
		tracker = EasyTracker.getTracker();
		tracker.trackEvent("powernap", "Home", "", 0L);
		// The menu gets this activity as its listener; loadMenuItems uses mMenu, so it can only
		// run after the menu is constructed and configured here.
		mMenu = new CustomMenu(this, this, getLayoutInflater());
		mMenu.setHideOnSelect(true);
		mMenu.setItemsPerLineInPortraitOrientation(4);
		mMenu.setItemsPerLineInLandscapeOrientation(8);
		loadMenuItems();
		// The banner is built in code and added to the footer layout after its request is loaded;
		// the emulator is registered as a test device, so it is served test ads.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.footer);
		// Customize an instance of the AdMobAdapterExtras:
		// Color values are provided in RGB hex as strings. Don't include '#'.
		AdMobAdapterExtras extras = new AdMobAdapterExtras()
				.addExtra("color_bg", "AAAAFF")
				.addExtra("color_bg_top", "FFFFFF")
				.addExtra("color_border", "FFFFFF")
				.addExtra("color_link", "000080")
				.addExtra("color_text", "808080")
				.addExtra("color_url", "008000");
		AdRequest adRequest = new AdRequest();
		adRequest.setNetworkExtras(extras);
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adRequest.addTestDevice("TEST_DEVICE_ID");
		adView.loadAd(adRequest);
		adView.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.addView(adView);

		// The asset font is applied only to the six row titles, not to the time labels.
		tf1 = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD_3.TTF");

		// Each row is a RelativeLayout holding a title TextView and a time TextView; the six
		// groups are looked up in layout order, first to sixth.
		first_RelativeLayout = (RelativeLayout) findViewById(R.id.first);
		first_TextView = (TextView) findViewById(R.id.neno);
		neno_time_TextView = (TextView) findViewById(R.id.neno_time_text);
		first_TextView.setTypeface(tf1);

		second_RelativeLayout = (RelativeLayout) findViewById(R.id.second);
		second_TextView = (TextView) findViewById(R.id.micro);
		micro_time_TextView = (TextView) findViewById(R.id.micro_time_text);
		second_TextView.setTypeface(tf1);

		third_RelativeLayout = (RelativeLayout) findViewById(R.id.third);
		third_TextView = (TextView) findViewById(R.id.mini);
		mini_time_TextView = (TextView) findViewById(R.id.mini_time_text);
		third_TextView.setTypeface(tf1);

		fouth_RelativeLayout = (RelativeLayout) findViewById(R.id.four);
		fouth_TextView = (TextView) findViewById(R.id.original);
		orignal_time_TextView = (TextView) findViewById(R.id.original_time_text);
		fouth_TextView.setTypeface(tf1);

		five_RelativeLayout = (RelativeLayout) findViewById(R.id.five);
		five_TextView = (TextView) findViewById(R.id.maximum);
		max_time_TextView = (TextView) findViewById(R.id.maximum_time_text);
		five_TextView.setTypeface(tf1);

		six_RelativeLayout = (RelativeLayout) findViewById(R.id.six);
		six_TextView = (TextView) findViewById(R.id.lazy);
		lazzy_time_TextView = (TextView) findViewById(R.id.lazy_time_text);
		six_TextView.setTypeface(tf1);
		// Writes the loaded lengths back when lazzytime is set, otherwise stores all six defaults;
		// only lazzytime is checked, so on a first launch the fields stay "" for this run while
		// NAP_TIME receives "0:5" and the rest, which Load_NAP_TIME reads on the next creation.
		if (lazzytime.length() != 0) {
			SavePreferences(nenotime, microtime, minitime, orignaltime,
					maxtime, lazzytime);
		} else {
			SavePreferences(init_nenotime, init_microtime, init_minitime,
					init_orignaltime, init_maxtime, init_lazzytime);
		}
		String formate, formate1;
		// Each row shows its stored length, or the default when nothing is stored, plus the unit
		// from String_brack_unit, e.g. "0:15" + " min" = "0:15 min". This has to run before the
		// selection blocks below, which read this text back.
		if (nenotime.length() != 0) {
			formate = String_brack_unit(nenotime);
			neno_time_TextView.setText(nenotime + (formate));
		} else {
			formate1 = String_brack_unit(init_nenotime);
			neno_time_TextView.setText(init_nenotime + (formate1));
		}
		if (microtime.length() != 0) {
			formate = String_brack_unit(microtime);
			micro_time_TextView.setText(microtime + (formate));

		} else {
			formate1 = String_brack_unit(init_microtime);
			micro_time_TextView.setText(init_microtime + (formate1));
		}
		if (minitime.length() != 0) {
			formate = String_brack_unit(minitime);
			mini_time_TextView.setText(minitime + (formate));

		} else {
			formate1 = String_brack_unit(init_minitime);
			mini_time_TextView.setText(init_minitime + (formate1));
		}
		if (orignaltime.length() != 0) {
			formate = String_brack_unit(orignaltime);
			orignal_time_TextView.setText(orignaltime + (formate));

		} else {
			formate1 = String_brack_unit(init_orignaltime);
			orignal_time_TextView.setText(init_orignaltime + (formate1));
		}
		if (maxtime.length() != 0) {
			formate = String_brack_unit(maxtime);
			max_time_TextView.setText(maxtime + (formate));
		} else {
			formate1 = String_brack_unit(init_maxtime);
			max_time_TextView.setText(init_maxtime + (formate1));
		}
		if (lazzytime.length() != 0) {
			formate = String_brack_unit(lazzytime);
			lazzy_time_TextView.setText(lazzytime + (formate));

		} else {
			formate1 = String_brack_unit(init_lazzytime);
			lazzy_time_TextView.setText(init_lazzytime + (formate1));
		}

		// Restores the remembered selection: each of these six blocks mirrors one row's click
		// listener below. It gives that row the selected background and white text, gives the
		// other five the plain background and grey text, and sets time, value and Nap_discription.
		// A FIRST_TIME outside 0 to 5 highlights nothing and leaves time as "".
		if (FIRST_TIME == 0) {
			fouth_RelativeLayout
					.setBackgroundResource(R.drawable.listselectedbg);
			fouth_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			orignal_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			third_TextView.setTextColor(Color.parseColor("#504e4e"));
			mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			second_TextView.setTextColor(Color.parseColor("#504e4e"));
			micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			first_TextView.setTextColor(Color.parseColor("#504e4e"));
			neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			five_TextView.setTextColor(Color.parseColor("#504e4e"));
			max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			six_TextView.setTextColor(Color.parseColor("#504e4e"));
			lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			// The label was set above; while it still equals the default plus " min" ("0:20 min")
			// the minutes are the fixed 20, otherwise String_brack converts the stored value, e.g.
			// "0:25" gives "25".
			String test = orignal_time_TextView.getText().toString();
			if (test.equalsIgnoreCase(init_orignaltime + " min")) {
				time = "20";
			} else {
				time = String_brack(orignaltime);
				formate1 = String_brack_unit(orignaltime);
				orignaltime.trim();
				// Rewrites the label from the same value and unit used when labels were first set,
				// so the visible text does not change.
				orignal_time_TextView.setText(orignaltime + formate1);
			}
			// value is the row's title text, sent to SetNap as "Value".
			value = fouth_TextView.getText().toString();
			Nap_discription = origenalnap_metter;
		}
		if (FIRST_TIME == 1) {
			first_RelativeLayout
					.setBackgroundResource(R.drawable.listselectedbg);
			first_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			neno_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			second_TextView.setTextColor(Color.parseColor("#504e4e"));
			micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			third_TextView.setTextColor(Color.parseColor("#504e4e"));
			mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
			orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			five_TextView.setTextColor(Color.parseColor("#504e4e"));
			max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			six_TextView.setTextColor(Color.parseColor("#504e4e"));
			lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			// The neno default "0:5" has hour "0", so String_brack_unit yields " min" and the
			// label "0:5 min" matches this check, giving time 5.
			String test = neno_time_TextView.getText().toString();
			if (test.equalsIgnoreCase(init_nenotime + " min")) {
				time = "5";
			} else {
				if (test.trim().equalsIgnoreCase("00")) {
					Toast.makeText(getBaseContext(), nenotime, Toast.LENGTH_SHORT).show();
				}
				nenotime.trim();
				time = String_brack(nenotime);
				formate1 = String_brack_unit(nenotime);
				neno_time_TextView.setText(nenotime + (formate1));
			}
			value = first_TextView.getText().toString();
			Nap_discription = nenonap_metter;
		}
		if (FIRST_TIME == 2) {
			second_RelativeLayout
					.setBackgroundResource(R.drawable.listselectedbg);
			second_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			micro_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			first_TextView.setTextColor(Color.parseColor("#504e4e"));
			neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			third_TextView.setTextColor(Color.parseColor("#504e4e"));
			mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
			orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			five_TextView.setTextColor(Color.parseColor("#504e4e"));
			max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			six_TextView.setTextColor(Color.parseColor("#504e4e"));
			lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			String test = micro_time_TextView.getText().toString();
			if (test.equalsIgnoreCase(init_microtime + " min")) {
				time = "10";
			} else {
				microtime.trim();
				time = String_brack(microtime);
				formate1 = String_brack_unit(microtime);
				micro_time_TextView.setText(microtime + formate1);
			}
			value = second_TextView.getText().toString();
			Nap_discription = micronap_metter;
		}
		if (FIRST_TIME == 3) {
			third_RelativeLayout.setBackgroundResource(R.drawable.listselectedbg);
			third_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			mini_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			second_TextView.setTextColor(Color.parseColor("#504e4e"));
			micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			first_TextView.setTextColor(Color.parseColor("#504e4e"));
			neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
			orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			five_TextView.setTextColor(Color.parseColor("#504e4e"));
			max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			six_TextView.setTextColor(Color.parseColor("#504e4e"));
			lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			String test = mini_time_TextView.getText().toString();
			if (test.equalsIgnoreCase(init_minitime + " min")) {
				time = "15";
			} else {
				minitime.trim();
				time = String_brack(minitime);
				formate1 = String_brack_unit(minitime);
				mini_time_TextView.setText(minitime + formate1);
			}
			value = third_TextView.getText().toString();
			Nap_discription = mininap_metter;
		}
		if (FIRST_TIME == 4) {
			five_RelativeLayout.setBackgroundResource(R.drawable.listselectedbg);
			five_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			max_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
			orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			third_TextView.setTextColor(Color.parseColor("#504e4e"));
			mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			second_TextView.setTextColor(Color.parseColor("#504e4e"));
			micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			first_TextView.setTextColor(Color.parseColor("#504e4e"));
			neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			six_TextView.setTextColor(Color.parseColor("#504e4e"));
			lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			String test = max_time_TextView.getText().toString();
			if (test.equalsIgnoreCase(init_maxtime + " min")) {
				time = "30";
			} else {
				maxtime.trim();
				time = String_brack(maxtime);

				formate1 = String_brack_unit(maxtime);
				max_time_TextView.setText(maxtime + formate1);
			}
			value = five_TextView.getText().toString();
			Nap_discription = maxnap_metter;
		}
		if (FIRST_TIME == 5) {
			six_RelativeLayout.setBackgroundResource(R.drawable.listselectedbg);
			six_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			lazzy_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
			five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			five_TextView.setTextColor(Color.parseColor("#504e4e"));
			max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
			orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			third_TextView.setTextColor(Color.parseColor("#504e4e"));
			mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			second_TextView.setTextColor(Color.parseColor("#504e4e"));
			micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
			first_TextView.setTextColor(Color.parseColor("#504e4e"));
			neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
			// The lazy default "1:00" takes the mixed branch of String_brack_unit because "00" is
			// not the string "0", so its label ends in " hr"; 1 * 60 + 0 gives the fixed 60 used
			// here.
			String test = lazzy_time_TextView.getText().toString();
			if (test.equalsIgnoreCase(init_lazzytime + " hr")) {
				time = "60";
			} else {
				lazzytime.trim();
				time = String_brack(lazzytime);
				formate1 = String_brack_unit(lazzytime);
				lazzy_time_TextView.setText(lazzytime + formate1);
			}
			value = six_TextView.getText().toString();
			Nap_discription = lazzynap_metter;
		}

		// Each row listener repeats the matching restore block above and then saves its index with
		// Save_first, so the next onCreate reselects that row; indices follow the FIRST_TIME
		// mapping, with this first row as 1.
		first_RelativeLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				first_RelativeLayout
						.setBackgroundResource(R.drawable.listselectedbg);
				first_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				neno_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				second_TextView.setTextColor(Color.parseColor("#504e4e"));
				micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				third_TextView.setTextColor(Color.parseColor("#504e4e"));
				mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
				orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				five_TextView.setTextColor(Color.parseColor("#504e4e"));
				max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				six_TextView.setTextColor(Color.parseColor("#504e4e"));
				lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				String test = neno_time_TextView.getText().toString();
				if (test.equalsIgnoreCase(init_nenotime + " min")) {
					time = "5";
				} else {
					if (test.trim().equalsIgnoreCase("00")) {
						Toast.makeText(getBaseContext(), nenotime, Toast.LENGTH_SHORT).show();
					}
					nenotime.trim();
					time = String_brack(nenotime);
					String formate = String_brack_unit(nenotime);
					neno_time_TextView.setText(nenotime + (formate));

				}
				value = first_TextView.getText().toString();
				Nap_discription = nenonap_metter;

				Save_first(1);
			}
		});

		second_RelativeLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				second_RelativeLayout
						.setBackgroundResource(R.drawable.listselectedbg);
				second_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				micro_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				first_TextView.setTextColor(Color.parseColor("#504e4e"));
				neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				third_TextView.setTextColor(Color.parseColor("#504e4e"));
				mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
				orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				five_TextView.setTextColor(Color.parseColor("#504e4e"));
				max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				six_TextView.setTextColor(Color.parseColor("#504e4e"));
				lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				String test = micro_time_TextView.getText().toString();
				if (test.equalsIgnoreCase(init_microtime + " min")) {
					time = "10";
				} else {
					microtime.trim();
					time = String_brack(microtime);
					String formate = String_brack_unit(microtime);
					micro_time_TextView.setText(microtime + (formate));
				}
				value = second_TextView.getText().toString();
				Nap_discription = micronap_metter;
				Save_first(2);
			}
		});
		third_RelativeLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				third_RelativeLayout
						.setBackgroundResource(R.drawable.listselectedbg);
				third_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				mini_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				second_TextView.setTextColor(Color.parseColor("#504e4e"));
				micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				first_TextView.setTextColor(Color.parseColor("#504e4e"));
				neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
				orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				five_TextView.setTextColor(Color.parseColor("#504e4e"));
				max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				six_TextView.setTextColor(Color.parseColor("#504e4e"));
				lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				String test = mini_time_TextView.getText().toString();
				if (test.equalsIgnoreCase(init_minitime + " min")) {
					time = "15";
				} else {
					minitime.trim();
					time = String_brack(minitime);
					String formate = String_brack_unit(minitime);
					mini_time_TextView.setText(minitime + (formate));
				}
				value = third_TextView.getText().toString();
				Nap_discription = mininap_metter;
				Save_first(3);
			}
		});
		// The fourth row saves index 0, the default FIRST_TIME, so the original nap stays
		// preselected until another row is clicked.
		fouth_RelativeLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				fouth_RelativeLayout
						.setBackgroundResource(R.drawable.listselectedbg);
				fouth_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				orignal_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				third_TextView.setTextColor(Color.parseColor("#504e4e"));
				mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				second_TextView.setTextColor(Color.parseColor("#504e4e"));
				micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				first_TextView.setTextColor(Color.parseColor("#504e4e"));
				neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				five_TextView.setTextColor(Color.parseColor("#504e4e"));
				max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				six_TextView.setTextColor(Color.parseColor("#504e4e"));
				lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				String test = orignal_time_TextView.getText().toString();
				if (test.equalsIgnoreCase(init_orignaltime + " min")) {
					time = "20";
				} else {
					time = String_brack(orignaltime);
					String formate = String_brack_unit(orignaltime);
					orignaltime.trim();
					orignal_time_TextView.setText(orignaltime + (formate));

				}
				value = fouth_TextView.getText().toString();
				Nap_discription = origenalnap_metter;
				Save_first(0);
			}
		});
		five_RelativeLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				five_RelativeLayout
						.setBackgroundResource(R.drawable.listselectedbg);
				five_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				max_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
				orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				third_TextView.setTextColor(Color.parseColor("#504e4e"));
				mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				second_TextView.setTextColor(Color.parseColor("#504e4e"));
				micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				first_TextView.setTextColor(Color.parseColor("#504e4e"));
				neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				six_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				six_TextView.setTextColor(Color.parseColor("#504e4e"));
				lazzy_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				String test = max_time_TextView.getText().toString();
				if (test.equalsIgnoreCase(init_maxtime + " min")) {
					time = "30";
				} else {
					maxtime.trim();
					time = String_brack(maxtime);
					String formate = String_brack_unit(maxtime);
					max_time_TextView.setText(maxtime + (formate));
				}
				value = five_TextView.getText().toString();
				Nap_discription = maxnap_metter;
				Save_first(4);
			}
		});

		six_RelativeLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				six_RelativeLayout.setBackgroundResource(R.drawable.listselectedbg);
				six_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				lazzy_time_TextView.setTextColor(Color.parseColor("#FFFFFF"));
				five_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				five_TextView.setTextColor(Color.parseColor("#504e4e"));
				max_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				fouth_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				fouth_TextView.setTextColor(Color.parseColor("#504e4e"));
				orignal_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				third_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				third_TextView.setTextColor(Color.parseColor("#504e4e"));
				mini_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				second_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				second_TextView.setTextColor(Color.parseColor("#504e4e"));
				micro_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				first_RelativeLayout.setBackgroundResource(R.drawable.listbg);
				first_TextView.setTextColor(Color.parseColor("#504e4e"));
				neno_time_TextView.setTextColor(Color.parseColor("#504e4e"));
				String test = lazzy_time_TextView.getText().toString();
				if (test.equalsIgnoreCase(init_lazzytime + " hr")) {
					time = "60";
				} else {
					lazzytime.trim();
					time = String_brack(lazzytime);
					String formate = String_brack_unit(lazzytime);
					lazzy_time_TextView.setText(lazzytime + (formate));
				}
				value = six_TextView.getText().toString();
				Nap_discription = lazzynap_metter;
				Save_first(5);

			}
		});

		btnnext = (Button) findViewById(R.id.btnnext);
		about = (Button) findViewById(R.id.about);

		benifit = (Button) findViewById(R.id.benifit);
		feedback = (Button) findViewById(R.id.btndefault);
		// The three link buttons each open another screen with a distinct "screen" extra; this
		// activity is not finished, so back returns here.
		feedback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NapActivity.this,
						EmailActivity.class);
				intent.putExtra("screen", "sctrrn3");

				// Start the Intent
				startActivity(intent);

			}
		});
		benifit.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(NapActivity.this,
						BanifitActivity.class);
				intent.putExtra("screen", "sctrrn1");
				// Start the Intent
				startActivity(intent);

			}
		});
		about.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(NapActivity.this,
						MainActivity.class);
				intent.putExtra("screen", "sctrrn2");
				// Start the Intent
				startActivity(intent);

			}
		});

		others = (Button) findViewById(R.id.btnother);

		/** Adding data into list */
		name.add("The neno-Nap");
		name.add("The micro-Nap");
		name.add("The mini-Nap");
		name.add("The original Power Nap");
		name.add("The maximum Nap");
		name.add("The lazy man's Nap");
		System.out.println(name);
		timeArrayList.add("00.5 min");
		timeArrayList.add("00.10 min");
		timeArrayList.add("00.15 min");
		timeArrayList.add("00.20 min");
		timeArrayList.add("00.30 min");
		timeArrayList.add("01.00 hr");
		// The same list is also held in results, because GetSearchResult assigns that field before
		// returning it.
		searchResults = GetSearchResult();

		btnnext.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// "" means no row is selected and "00" a zero length, both answered with a toast;
				// otherwise SetNap starts for a result with request code 1, e.g. the original
				// default sends Time "20".
				if (time.length() != 0) {
					if (time.equalsIgnoreCase("00")) {
						Toast.makeText(getBaseContext(),
								"Please Select Any time..", Toast.LENGTH_SHORT)
								.show();

					} else {
						// Create the Intent
						Intent intent = new Intent(NapActivity.this,
								SetNap.class);

						// Put the message into the extra
						intent.putExtra("Time", time);
						// value and Nap_discription were set by the same block or listener that
						// set time, so the three extras describe the same row.
						intent.putExtra("Value", value);
						intent.putExtra("Nap_metter", Nap_discription);
						// Start the Intent
						startActivityForResult(intent, 1);

					}

				} else {
					Toast.makeText(getBaseContext(), "Please Select Any One..",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		// The on-screen menu button and the hardware menu key in onKeyDown both call doMenu, so
		// either one toggles the same custom menu.
		btnMenu = (Button) findViewById(R.id.btn_menu);
		btnMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				doMenu();
			}
		});

	}

	/**
	 * Builds one search_resultSms per title, setting the number from name and the time from
	 * timeArrayList at the same index; timeArrayList must be at least as long as name.
	 */
	private ArrayList<search_resultSms> GetSearchResult() {

		results = new ArrayList<search_resultSms>();
		for (int i = 0; i < name.size(); i++) {
			sr = new search_resultSms();
			sr.setNumber(name.get(i));
			sr.setTime(timeArrayList.get(i));
			results.add(sr);
		}

		return results;

	}

	/**
	 * Consumes the menu key to toggle the custom menu instead of the system options menu; every
	 * other key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			doMenu();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	
	/**
	 * Item ids MENU_ITEM_1 to MENU_ITEM_3 are the cases handled in MenuItemSelectedEvent; a new
	 * item needs a matching case there.
	 */
	private void loadMenuItems() {
		// A fresh CustomMenuItem is created for each entry, so the list holds three separate
		// objects, each with a caption, an icon and one MENU_ITEM id.
		ArrayList<CustomMenuItem> menuItems = new ArrayList<CustomMenuItem>();
		CustomMenuItem cmi = new CustomMenuItem();
		cmi.setCaption("Background Suond");
		cmi.setImageResourceId(R.drawable.background);
		cmi.setId(MENU_ITEM_1);
		menuItems.add(cmi);
		
		cmi = new CustomMenuItem();
		cmi.setCaption("Settings");
		cmi.setImageResourceId(R.drawable.gear);
		cmi.setId(MENU_ITEM_2);
		menuItems.add(cmi);

		cmi = new CustomMenuItem();
		cmi.setCaption("Wake Up Sound");
		cmi.setImageResourceId(R.drawable.wakup);
		cmi.setId(MENU_ITEM_3);
		menuItems.add(cmi);
		
		// Items are set only while the menu is hidden; an exception from setMenuItems is shown in
		// an alert with its message instead of propagating out of onCreate.
		if (!mMenu.isShowing()) 
		{
			try 
			{
				mMenu.setMenuItems(menuItems);
			} 
			catch (Exception e)
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle("Egads!");
				alert.setMessage(e.getMessage());
				alert.show();
			}
		}
	}

	/**
	 * Toggles the custom menu, anchoring it to the any_old_widget view when it opens.
	 */
	private void doMenu() {
		if (mMenu.isShowing())
			mMenu.hide();
		else
			mMenu.show(findViewById(R.id.any_old_widget));
	}

	
	
	

	/**
	 * Receives the tapped item from CustomMenu, which hides itself on select; ids other than the
	 * three cases do nothing.
	 */
	public void MenuItemSelectedEvent(CustomMenuItem selection) {
		int item_id = selection.getId();
		switch (item_id) {
		case MENU_ITEM_1:
			Intent intent1=new Intent(NapActivity.this,BackgroungSongList.class);
			startActivity(intent1);
			break;
		case MENU_ITEM_2:

			// Settings receives "Activity" = "Nap" and this activity finishes, so leaving settings
			// does not return to it; a later visit runs onCreate again and reloads the stored
			// lengths and selection.
			Intent intent = new Intent(NapActivity.this, settingActivity.class);
			intent.putExtra("Activity", "Nap");
			startActivity(intent);
			finish();
			break;
		case MENU_ITEM_3:
			Intent intent3=new Intent(NapActivity.this,WakupSongList.class);
			startActivity(intent3);
			break;
		}
	}
	

	/**
	 * Prepares player synchronously and then starts it; exceptions from prepare are only printed,
	 * and start is called either way.
	 */
	public void media() {
		try {
			player.prepare();
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		player.start();
	}

	/**
	 * Reads all six lengths from NAP_TIME with "" as the default; any exception is swallowed,
	 * leaving the fields at their "" start values.
	 */
	public void Load_NAP_TIME() {
		try {
			SharedPreferences savedSession = getSharedPreferences("NAP_TIME",
					Activity.MODE_PRIVATE);
			nenotime = savedSession.getString("neno", "");
			microtime = savedSession.getString("micro", "");
			minitime = savedSession.getString("mini", "");
			orignaltime = savedSession.getString("orignal", "");
			maxtime = savedSession.getString("max", "");
			lazzytime = savedSession.getString("lazzy", "");
		} catch (Exception e) {
		}
	}

	/**
	 * Writes the six lengths under the same keys Load_NAP_TIME reads; commit writes them
	 * synchronously before returning.
	 */
	private void SavePreferences(String neno, String micro, String mini,
			String orignal, String max, String lazzy) {
		SharedPreferences preferences = getSharedPreferences("NAP_TIME",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("neno", neno);
		editor.putString("micro", micro);
		editor.putString("mini", mini);
		editor.putString("orignal", orignal);
		editor.putString("max", max);
		editor.putString("lazzy", lazzy);
		editor.commit();
	}

	/**
	 * Stores the selected row index under "first" in FIRST, read back by Load_first on the next
	 * creation.
	 */
	private void Save_first(int f_id) {

		SharedPreferences preferences = getSharedPreferences("FIRST",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("first", f_id);
		editor.commit();
	}

	/**
	 * Loads the remembered row index into FIRST_TIME, 0 when nothing is stored, which selects the
	 * original nap; an exception also leaves the int default 0.
	 */
	public void Load_first() {
		try {
			SharedPreferences savedSession = getSharedPreferences("FIRST",
					Activity.MODE_PRIVATE);
			FIRST_TIME = savedSession.getInt("first", 0);
		} catch (Exception e) {
		}
	}

	/** Breaking Time into Hours and Minits Methode **/

	public String String_brack(String hour_minit) {

		// Converts an "h:m" string to total minutes as a decimal string and sets the static hold
		// to the unit. The four branches compare the trimmed parts with the literal "0", so "00"
		// counts as non-zero. When a part is not an integer the result is null and hold is
		// unchanged.
		String achual_time = null, hour = null, minit = null;

		// Tokens are read in pairs, so one ':' gives one pass and more pairs leave the last pair.
		// An input without ':' makes the second nextElement throw NoSuchElementException, and an
		// empty input leaves hour null for the trim below.
		stringTokenizer = new StringTokenizer(hour_minit, ":");
		while (stringTokenizer.hasMoreElements()) {
			hour = stringTokenizer.nextElement().toString();
			minit = stringTokenizer.nextElement().toString();
			System.out.println(hour);
			System.out.println(minit);
		}

		hour = hour.trim();
		minit = minit.trim();
		int m, h, tt;
		// Minutes only: "0:15" gives "15" with " min"; "0:00" also lands here and gives "0".
		if (hour.equals("0") && !minit.equals("0")) {
			try {
				m = Integer.parseInt(minit);
				tt = m;
				achual_time = String.valueOf(tt);
				hold = " min";
				System.out.println("first loop  " + hold);
			} catch (Exception e11) {
			}
		} else if (!hour.equals("0") && minit.equals("0")) {
			try {
				h = Integer.parseInt(hour);
				tt = (h * 60);
				achual_time = String.valueOf(tt);
				hold = " hr";
				System.out.println("second " + hold);
			} catch (Exception e) {
			}

		} else if (hour.equals("0") && minit.equals("0")) {
			achual_time = "00";
			hold = " ";
			System.out.println(hold);

		} else {
			try {
				h = Integer.parseInt(hour);
				m = Integer.parseInt(minit);
				tt = (h * 60 + m);
				achual_time = String.valueOf(tt);
				hold = " hr";
				System.out.println("third  " + hold);
			} catch (Exception e1) {
			}

		}
		System.out.println("achual_time" + achual_time);

		return achual_time;
	}

	/**
	 * Runs the default back handling and then finishes this activity explicitly.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Parses exactly like String_brack (equalsIgnoreCase changes nothing for digits) but returns
	 * hold, the unit suffix, and drops the minutes; e.g. "0:5" gives " min" and "1:30" gives "
	 * hr". On a parse failure it returns the hold left by the last successful call of either
	 * method, or null if none has set it, which concatenation in onCreate renders as "null".
	 */
	public String String_brack_unit(String hour_minit) {
		String achual_time = null, hour = null, minit = null;
		stringTokenizer = new StringTokenizer(hour_minit, ":");
		while (stringTokenizer.hasMoreElements()) {
			hour = stringTokenizer.nextElement().toString();
			minit = stringTokenizer.nextElement().toString();
			System.out.println(hour);
			System.out.println(minit);
		}

		hour = hour.trim();
		minit = minit.trim();
		int m, h, tt;
		if (hour.equalsIgnoreCase("0") && !minit.equalsIgnoreCase("0")) {
			try {
				m = Integer.parseInt(minit);
				tt = m;
				achual_time = String.valueOf(tt);
				hold = " min";
				System.out.println("first loop  " + hold);
			} catch (Exception e11) {
			}
		} else if (!hour.equalsIgnoreCase("0") && minit.equalsIgnoreCase("0")) {
			try {
				h = Integer.parseInt(hour);
				tt = (h * 60);
				achual_time = String.valueOf(tt);
				hold = " hr";
				System.out.println("second " + hold);
			} catch (Exception e) {
			}

		} else if (hour.equalsIgnoreCase("0") && minit.equalsIgnoreCase("0")) {
			achual_time = "00";
			hold = " ";
			System.out.println(hold);

		} else {
			try {
				h = Integer.parseInt(hour);
				m = Integer.parseInt(minit);
				tt = (h * 60 + m);
				achual_time = String.valueOf(tt);
				hold = " hr";
				System.out.println("third  " + hold);
			} catch (Exception e1) {
			}

		}
		System.out.println("achual_time" + achual_time);

		return hold;

	}
}
