/*
 * A timed nap screen: onCreate loads saved song, volume, mute and vibrate preferences into fields,
 * builds the screen, ad banner and custom menu, and reads the nap length and labels from the
 * launching intent's extras. Pressing Start plays a looping background track through mPlayer and
 * starts a one-second CountDownTimer. When the timer finishes, playSound replaces mPlayer with a
 * looping wake-up sound and may vibrate. Stop, Stop Alarm, Back and onDestroy end the sound and
 * the timer. Menu choices open the song lists or settings, and onActivityResult resumes a player
 * that settings paused.
 */
package com.vellerel.powernap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.mediation.admob.AdMobAdapterExtras;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class SetNap extends Activity implements CustomMenu.OnMenuItemSelectedListener {
	/**
	 * Static, so shared by every instance. Each holds "one", "two", an empty string or a media id.
	 * onCreate replaces the initial "no" with the saved preference, which defaults to the empty
	 * string.
	 */
	static String background_song = "no",background_song_from_song = "no";
	static String wakeup_song = "no";
	private static String Volume_string = "1";
	/**
	 * Holds "disable" or another value. Only "disable", in any case, sets the music stream volume
	 * to 0 before the matching sound plays. The saved default is "enable".
	 */
	String wake_state_string;
	String back_state_string;
	Button stopAlarm ;
	Calendar cal;
	 /**
	  * Vibration happens only when this is exactly "true". Load_vaibrate defaults it to the empty
	  * string.
	  */
	 String vaibrate_flage= null;
	private MediaPlayer mMediaPlayer;
	TextView tv;
	TextView tv1,metter_TextView;
	RelativeLayout imageView1 ;
	ImageView imageView2 ;
	long minutes;
	String Nap_metter="";
	private CustomMenu mMenu;
	public static final int MENU_ITEM_1 = 1;
	public static final int MENU_ITEM_2 = 2;
	public static final int MENU_ITEM_3 = 3;
	String strSavedMem1;
	String strSavedMem2;
	/**
	 * Passed as the index to AudioManager.setStreamVolume for STREAM_MUSIC: Volume for the wake-up
	 * sound and Volume_background for the background track. Both default to 13.
	 */
	int Volume =13 ,Volume_background =13;
	backgroundActivity activity ;
	Vibrator vibrator;
	/**
	 * Flips on every tick once less than 30 s remain, so the time text is shown on one tick and
	 * hidden on the next.
	 */
	boolean blink;
	Button feedback;
	/**
	 * Created anew on each Start press; it stays null until then.
	 */
	CountDownTimer countDownTimer;
	long totalTimeCountInMilliseconds;

	long timeBlinkInMilliseconds;
	TextView textViewShowTime,tvTimeCount1,textView1,wake_text;
	Button buttonStartTime,buttonStopTime,about,benifit;

	long ts;
	
	/** You must have your registered adMob publisher ID */
	private static final String PUBLISHER_ID = "YOUR_ADMOB_PUBLISHER_ID";

	/** Your ad */
	private AdView adView;

	Bundle bundle;
	private Tracker tracker;
	
	/**
	 * Holds whichever sound is current: the background track after Start, or the wake-up sound
	 * after the timer finishes. It is null before Start.
	 */
	MediaPlayer mPlayer;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// These loads fill the song, volume, mute and vibrate fields before any listener can read
		// them in StartBackgrondSong or playSound.
		Load_vaibrate() ; 
		backgroungSong_LoadPreferences();
		LoadWake_up();
		Load_Volume();	
		Load_Volume_back();
		Load_back_mute();		
		Load_wake_mute();
		Load_Volume_back();

		activity = new backgroundActivity();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_nap);
		EasyTracker.getInstance().setContext(this);

		// This activity is passed as the listener, so item taps arrive in MenuItemSelectedEvent.
		// The menu key toggles the menu through onKeyDown and doMenu.
		mMenu = new CustomMenu(this, this, getLayoutInflater());
		mMenu.setHideOnSelect(true);
		mMenu.setItemsPerLineInPortraitOrientation(4);
		mMenu.setItemsPerLineInLandscapeOrientation(8);
		loadMenuItems();


		// The banner is built in code and appended to the footer layout.
		adView = new AdView(this, AdSize.BANNER, PUBLISHER_ID);
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.footer);
		AdMobAdapterExtras extras = new AdMobAdapterExtras()
		.addExtra("color_bg", "AAAAFF")
		.addExtra("color_bg_top", "FFFFFF")
		.addExtra("color_border", "FFFFFF")
		.addExtra("color_link", "000080")
		.addExtra("color_text", "808080")
		.addExtra("color_url", "008000");
		final AdRequest adRequest = new AdRequest();
		adRequest.setNetworkExtras(extras);
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adRequest.addTestDevice("TEST_DEVICE_ID");
		adView.loadAd(adRequest);
		layout.addView( adView );

		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		imageView1 = (RelativeLayout) findViewById(R.id.imageView1);

		metter_TextView = (TextView) findViewById(R.id.textView1);
		wake_text = (TextView) findViewById(R.id.wake_text);
		about = (Button) findViewById(R.id.about);

		benifit = (Button) findViewById(R.id.benifit);
		feedback = (Button) findViewById(R.id.btndefault);

		// Each of the three info buttons starts another activity and passes a "screen" extra.
		feedback.setOnClickListener(new View.OnClickListener() {

			@Override 
			public void onClick(View v) {
				Intent intent = new Intent(SetNap.this, EmailActivity.class);
				intent.putExtra("screen", "sctrrn3");
				startActivity(intent);
			}	
		});
		
		benifit.setOnClickListener(new View.OnClickListener() {

			@Override 
			public void onClick(View v) {
				Intent intent = new Intent(SetNap.this, BanifitActivity.class);
				intent.putExtra("screen", "sctrrn1");
				startActivity(intent);
			}	
		});

		about.setOnClickListener(new View.OnClickListener() {

			@Override 
			public void onClick(View v) {
				Intent intent = new Intent(SetNap.this, MainActivity.class);
				intent.putExtra("screen", "sctrrn2");
				startActivity(intent);
			}	
		});

		stopAlarm = (Button) findViewById(R.id.stopAlarm);
		
		// This button is made visible only in onFinish. Releasing the player stops the looping
		// wake-up sound before the screen closes.
		stopAlarm.setOnClickListener(new View.OnClickListener() {

			@Override 
			public void onClick(View v) {
				try
				{
					mPlayer.release();
				}catch(Exception e)
				{
				}
				countDownTimer.cancel(); 
				finish();
			}	
		});
		textView1 = (TextView) findViewById(R.id.textView1);
		buttonStartTime 	= (Button) findViewById(R.id.btnStartTime);
		buttonStopTime 		= (Button) findViewById(R.id.btnStopTime);
		textViewShowTime	= (TextView) findViewById(R.id.tvTimeCount);
		tvTimeCount1		= (TextView) findViewById(R.id.tvTimeCount1);

		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/digital-7 (italic).ttf");
		Typeface tf1 = Typeface.createFromAsset(getAssets(),"fonts/BEBAS__.TTF");
		Typeface tf2 = Typeface.createFromAsset(getAssets(),"fonts/tahoma_2.ttf");
		Typeface tf3 = Typeface.createFromAsset(getAssets(),"fonts/SHOWG.TTF");
		
		
		textViewShowTime.setTypeface(tf);
		tvTimeCount1.setTypeface(tf1);
		textView1.setTypeface(tf2);
		wake_text.setTypeface(tf3);


		// "Time" must be a decimal integer string such as "20", or parseInt throws
		// NumberFormatException. "Value" is the label shown above the clock.
		bundle = this.getIntent().getExtras();
		String Time = bundle.getString("Time");
		String Value = bundle.getString("Value");
		Nap_metter = bundle.getString("Nap_metter"); 
		metter_TextView.setText(Nap_metter);
		minutes = Integer.parseInt(Time);
		// Only this label, matched in any case, gets the smaller text size of 20.
		if(Value.equalsIgnoreCase("THE ORIGINAL POWER NAP"))
		{
			tvTimeCount1.setTextSize(20);
		}
		tvTimeCount1.setText(Value);
		
		// This must run after buttonStartTime and buttonStopTime are looked up, because it
		// attaches the Start listener.
		setActionListeners();
		// minutes is a long, so this product cannot overflow int. For example, 20 minutes gives
		// 20*60*1000 = 1,200,000 ms.
		totalTimeCountInMilliseconds = ((minutes*60) * 1000 );

		timeBlinkInMilliseconds = 30 * 1000; // start blinking when 30 seconds

		Calendar cal=Calendar.getInstance();
		cal.add(Calendar.SECOND, (int) totalTimeCountInMilliseconds);

		// Stop hides Start, releases the player only if it is playing, then cancels the timer and
		// closes the screen.
		buttonStopTime.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view)
			{
				buttonStartTime.setVisibility(View.INVISIBLE);
				try
				{
					if(mPlayer.isPlaying())
					{
						mPlayer.release();
					}
				}	catch (Exception e)
				{

				}

				countDownTimer.cancel(); 
				finish();
			}
		});

	}  // MAIN ENDS HERE

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean value;
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			doMenu(); // Perform menu handling.
			value = true;
		} else {
			value = super.onKeyDown(keyCode, event);
		}
		return value;
	}

	/**
	 * Builds three items whose ids 1 to 3 match the cases in MenuItemSelectedEvent. Any exception
	 * from setMenuItems is shown in a dialog instead of being thrown.
	 */
	private void loadMenuItems() {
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
		if (!mMenu.isShowing()) {
			try {
				mMenu.setMenuItems(menuItems);
			} catch (Exception e) {
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle("Egads!");
				alert.setMessage(e.getMessage());
				alert.show();
			}
		}
	}

	private void doMenu() {
		if (mMenu.isShowing()) {
			mMenu.hide();
		} else {
			mMenu.show(findViewById(R.id.any_old_widget));
		}
	}

	@Override
	public void MenuItemSelectedEvent(CustomMenuItem selection) {
		Intent intent;
		int item_id = selection.getId();

		switch (item_id) {

		case MENU_ITEM_1:
			intent = new Intent(SetNap.this, BackgroungSongList.class);
			try
			{
				mPlayer.isPlaying();
			}
			catch(Exception e)
			{

			}
			startActivity(intent);
			break; 

		case MENU_ITEM_2:
			intent = new Intent(SetNap.this, settingActivity.class);
			intent.putExtra("Activity", "set");
			// Paused here and started again when Settings returns RESULT_OK.
			try
			{
				mPlayer.pause();
			}
			catch(Exception e)
			{

			}
			startActivityForResult(intent,0);
			break;

		case MENU_ITEM_3:
			intent = new Intent(SetNap.this, WakupSongList.class);
			try
			{
				mPlayer.isPlaying();
			}
			catch(Exception e)
			{

			}
			startActivity(intent);
			break;
		}
	}

	// User-defined method to set actions on different click behaviour
	private void setActionListeners()
	{
		// Start first releases any existing player and cancels any existing timer, then starts the
		// background sound, then the new countdown.
		buttonStartTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// A second Start replaces the running sound and countdown instead of orphaning them.
				if (mPlayer != null) {
					mPlayer.release();
				}
				if (countDownTimer != null) {
					countDownTimer.cancel();
				}
				StartBackgrondSong();
				buttonStopTime.setVisibility(View.VISIBLE);

				// Ticks every 1000 ms. Each onTick receives the milliseconds that remain.
				countDownTimer = new CountDownTimer(totalTimeCountInMilliseconds, 1000) {
					public void onTick(long leftTimeInMilliseconds) {
						// For example, 1,200,000 ms gives 1200 s, shown as 00 : 20 : 00
						// (1200/3600=0, 1200/60%60=20, 1200%60=0). 3725 s gives 01 : 02 : 05.
						long seconds = leftTimeInMilliseconds / 1000;

						if (leftTimeInMilliseconds < timeBlinkInMilliseconds) {
							if (blink) {
								textViewShowTime.setVisibility(View.VISIBLE);
							} else {
								textViewShowTime.setVisibility(View.INVISIBLE);
							}

							blink = !blink; // toggle.
						}

						textViewShowTime.setText(""
								+ String.format("%02d", seconds / 3600) + " : "
								+ String.format("%02d", seconds / 60 % 60)
								+ " : " + String.format("%02d", seconds % 60));
					}

					// Switches the screen to the alarm state. Start and Stop are hidden, and Stop
					// Alarm and the wake text are shown.
					public void onFinish() {
						textViewShowTime.setText("Time up!");
						textViewShowTime.setVisibility(View.VISIBLE);
						stopAlarm.setVisibility(View.VISIBLE);
						buttonStartTime.setVisibility(View.INVISIBLE);
						buttonStopTime.setVisibility(View.INVISIBLE);
						wake_text.setVisibility(View.VISIBLE);

						textView1.setVisibility(View.INVISIBLE);

						try {
							// getAlarmUri supplies the address, which is used only when
							// wakeup_song is a media id.
							playSound(SetNap.this, getAlarmUri());
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
						getAlarmUri();
					}
				}.start(); // The CountDownTimer needs to be started manually. 
			}
		});
	}

	public void playSound(Context context, Uri alert) throws IllegalStateException, IOException 
	{
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

		//set audio_MUSIC volume as per input
		if(wake_state_string.equalsIgnoreCase("disable"))
		{
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,0);
		}
		else
		{
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,Volume, 0);
		}

		try
		 {
			// Any player, usually the background track, is released before mPlayer is replaced by
			// the wake-up player, whether or not it is playing.
			if(mPlayer != null)
			{
				mPlayer.release();
			}
			
		}catch(Exception e)
		{
			
		}

		if (wakeup_song.equalsIgnoreCase("one"))
		{
			mPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.romantic_saxoph);
			mPlayer.start();

			if("true".equals(vaibrate_flage))
			{
				// The argument is in milliseconds, so the bundled sounds vibrate for 15 s and a
				// chosen media file for 10 s.
				vibrator.vibrate(15000);
			}
			mPlayer.setLooping(true);
			System.out.println("one " +background_song);
		}
		else if (wakeup_song.equalsIgnoreCase("two"))
		{	
			mPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.cyclist_ryhthm);
			mPlayer.start();
			if("true".equals(vaibrate_flage))
			{
				vibrator.vibrate(15000);
			}
			mPlayer.setLooping(true);
			System.out.println("two  " +background_song);
		}
		else if (wakeup_song.length()==0)
		{	
			mPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.cyclist_ryhthm);
			mPlayer.start();
			if("true".equals(vaibrate_flage))
			{
				vibrator.vibrate(15000);
			}
			mPlayer.setLooping(true);
		}
		else 
		{
			// prepare is synchronous, so start only runs once the source is ready. An IOException
			// from setDataSource or prepare leads to the bundled fallback below.
			mPlayer = new MediaPlayer();
			try 
			{
				mPlayer.setDataSource(context, alert);
				
				mPlayer.prepare();
				mPlayer.start();
				if("true".equals(vaibrate_flage))
				{
					vibrator.vibrate(10000);
				}
				mPlayer.setLooping(true);
			} catch (IOException e) {
			
				System.out.println("OOPS");
				// A wake-up song that cannot be played falls back to the default sound.
				mPlayer.release();
				mPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.cyclist_ryhthm);
				mPlayer.start();
				if("true".equals(vaibrate_flage))
				{
					vibrator.vibrate(15000);
				}
				mPlayer.setLooping(true);
			}
		}
	}

	// Get an alarm sound. Try for an alarm. If none set, try notification, Otherwise, ringtone.
	public Uri getAlarmUri() 
	{
		Uri alert;
		if(wakeup_song.length()==0)
		{
			alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
		}
		else
		{
			alert = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, wakeup_song);
			if (alert == null) {
				alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				if (alert == null) {
					alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
				}
			}
		}
		return alert;
	}

	public Uri getBackgroundUri() 
	{
		Uri alert;
		if(background_song.length()==0)
		{
			alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
		}
		else
		{
			alert = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, background_song);
			if (alert == null) 
			{
				alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				if (alert == null) {
					alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
				}
			}
		}
		return alert;
	}

	public void StartBackgrondSong()
	{
		final AudioManager audioManager = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);

		//set audio_MUSIC volume as per input
		if(back_state_string.equalsIgnoreCase("disable"))
		{
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,0);
		}
		else
		{
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,Volume_background, 0);
		}
		
		if (background_song.equalsIgnoreCase("one"))
		{
			System.out.println("one " +background_song);
			mPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.romantic_saxoph);
			mPlayer.start();
			mPlayer.setLooping(true);
		}
		else if (background_song.equalsIgnoreCase("two"))
		{
			mPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.cyclist_ryhthm);
			mPlayer.start();
			mPlayer.setLooping(true);
			System.out.println("two  " +background_song);
		}
		else if (background_song.length()==0)
		{
			System.out.println("one " +background_song);
			mPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.romantic_saxoph);
			mPlayer.start();
			mPlayer.setLooping(true);
		}
		else
		{
			mPlayer = new MediaPlayer();
			try 
			{
				Uri alert2 = getBackgroundUri();	           

				mPlayer.setDataSource(this, alert2);
				mPlayer.prepare();
				mPlayer.start();
				mPlayer.setLooping(true);
			} catch (IOException e)
			{
				System.out.println("OOPS");
			}

		}

	}
	public void backgroungSong_LoadPreferences()
	{
		try{
			SharedPreferences sharedPreferences = getSharedPreferences("BACK", MODE_PRIVATE);
			background_song = sharedPreferences.getString("back_somg","");
			System.out.println("background_song"+background_song);
			System.out.println("background_songvvvvvv"+background_song_from_song  );
		}
		catch (Exception e) 
		{
		}
	}
	public void LoadWake_up()
	{
		try{
			SharedPreferences sharedPreferences = getSharedPreferences("WAKE", MODE_PRIVATE);
			wakeup_song = sharedPreferences.getString("wake_song","");
			System.out.println("wake_song"+wakeup_song);
		}
		catch(Exception e)
		{
		}
	}
	public void Load_Volume()
	{
		try{
			SharedPreferences sharedPreferences = getSharedPreferences("VOLUME", MODE_PRIVATE);
			Volume = sharedPreferences.getInt("volume_key",13);
		}catch (Exception e) {
		}
	}

	public void Load_Volume_back()
	{
		try{
			SharedPreferences sharedPreferences = getSharedPreferences("VOLUME_BACK", MODE_PRIVATE);
			Volume_background = sharedPreferences.getInt("volume_key_back",13);
		}catch (Exception e) {
		}
	}
	@Override
	public void onBackPressed() {

		try{
			if(mPlayer.isPlaying())
			{
				mPlayer.release();
			}
		}catch (Exception e)
		{

		} 
		try{			
			countDownTimer.cancel();
		}catch (Exception e)
		{

		}
		super.onBackPressed();
		finish();
	}
	public void  Load_vaibrate() 
	{
		try
		{
			SharedPreferences sharedPreferences = getSharedPreferences("VIBRATE", MODE_PRIVATE);
			vaibrate_flage = 	sharedPreferences.getString("vibrate", "");

		}catch (Exception e) {
		}


	}
	public void  Load_back_mute() 
	{
		try
		{
			SharedPreferences sharedPreferences = getSharedPreferences("MUTE_BACK", MODE_PRIVATE);
			back_state_string = 	sharedPreferences.getString("mute_back", "enable");

		}catch (Exception e) {
		}


	}
	public void  Load_wake_mute() 
	{
		try
		{
			SharedPreferences sharedPreferences = getSharedPreferences("MUTE_WAKE", MODE_PRIVATE);
			wake_state_string = 	sharedPreferences.getString("mute_wake", "enable");

		}catch (Exception e) {
		}


	}
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{

		// Request code 0 matches the settings screen started from the menu. On RESULT_OK the
		// player from before is resumed, if Start has made one.
		if(requestCode == 0)
		{
			if(resultCode == RESULT_OK && mPlayer != null)
			{
				mPlayer.start();
			}
		}
	}
	/**
	 * Analytics start and stop are paired with the activity's visible lifetime.
	 */
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mPlayer != null) {
			mPlayer.release();
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}


}
