/*
 * Shows the settings screen and keeps each setting in its own SharedPreferences file. onCreate
 * first reads every stored value into fields, then sets the seek bars, check boxes and labels from
 * those fields, so the Load calls must stay ahead of the view setup. Tapping a row flips its check
 * box and label and saves the new value at once, while the wake-up, background and nap-time rows
 * open other screens. The volume bars keep the latest position in a field and save it when the
 * touch ends. What the back key does depends on the "Activity" extra the screen was started with.
 */
package com.vellerel.powernap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

public class settingActivity extends Activity implements android.widget.SeekBar.OnSeekBarChangeListener{
	

	CheckBox checkBox,checkBox_wake,checkBox_back;
	
	TextView  vibrate_text,vibrate_hint,hint_backgroundTextView,mute_backTextView,mute_wakeTextView;
	
	TableRow wake_up,background,vaibrate,settime,wake_mute,back_mute;
	
	

	int alt;
	
	 private static String Volume_string="1";
	
	
	ListView lv;
	Bundle bundle;
	
	String vibrate_string;
	
	Vibrator vibrator;
	
	/**
	 * Value of the "Activity" extra; onBackPressed compares it to "set" and "Nap".
	 */
	String activity_come;
	
	String vibarte_flage=null;
	
	/**
	 * Hold "enable" or "disable" from MUTE_WAKE and MUTE_BACK; the Load methods replace these
	 * start values and default to "enable".
	 */
	String wake_state_string="disable",back_state_string="disable";
	
	
	SeekBar sb,seekbar_background;
	
	 AlertDialog alert = null;
	
	/**
	 * Index of the checked background option: 0 for no music, 1 for music from media.
	 */
	int music_choice = 0;
	
	/**
	 * The 13 here matches the default the Load methods use when nothing is saved.
	 */
	int Volume=13,Volume_background=13;
	
	
	String[] values = new String[] { "Background Music",
            "Wakeup Music",
            "Vibrate Enable "
            };
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			
			setContentView(R.layout.settingxml);
			
			
			 // The music stream's maximum volume becomes the range of both seek bars.
			 AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(getApplicationContext().AUDIO_SERVICE);
		        int maxVolume=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		        
		        
			bundle=getIntent().getExtras();
		
			// The starting Intent must carry an "Activity" extra; without extras the bundle is
			// null and this line throws.
			activity_come=bundle.get("Activity").toString();
			
			
			LoadPreferences();
			
			Load_Volume();
			
			Load_Volume_back();
			
			
			Load_BackSong_permission();
			
			Load_back_mute();
			
			Load_wake_mute();
			
			
			sb=(SeekBar)findViewById(R.id.seekBar1);
			
			seekbar_background=(SeekBar)findViewById(R.id.seekBar_background);
			
			// setProgress clamps to the range, so a stored 13 shows as 13 when the maximum is 15
			// but as 7 when the maximum is 7.
			sb.setMax(maxVolume);
			sb.setProgress(Volume);
			sb.setOnSeekBarChangeListener(this);
			
			
			seekbar_background.setMax(maxVolume);
			seekbar_background.setProgress(Volume_background);
			// The background bar has its own listener; the Activity's own listener methods serve
			// only sb.
			seekbar_background.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
					Save_volume_background(Volume_background);
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					
					// Only kept in the field here; the value is saved once, when the touch ends.
					Volume_background=progress;
					
				}
			});
			
			
			wake_mute=(TableRow)findViewById(R.id.wake_mute);
			wake_up=(TableRow)findViewById(R.id.Wake_Up);
			mute_wakeTextView=(TextView)findViewById(R.id.mute_wake_text);
			
			background=(TableRow)findViewById(R.id.background);
			back_mute=(TableRow)findViewById(R.id.back_mute);
			
			mute_backTextView=(TextView)findViewById(R.id.mute_back_text);
			
			vaibrate=(TableRow)findViewById(R.id.vibrate);
			settime=(TableRow)findViewById(R.id.settime);
			
			checkBox=(CheckBox)findViewById(R.id.checkBox1);
			checkBox_wake=(CheckBox)findViewById(R.id.checkBox1_wake);
			checkBox_back=(CheckBox)findViewById(R.id.checkBox1_back);
			
			
			// The boxes ignore direct taps, so the row handlers are the only way to change them
			// and box and saved value stay matched.
			checkBox.setClickable(false);
			checkBox_wake.setClickable(false);
			checkBox_back.setClickable(false);
			
			vibrate_text=(TextView)findViewById(R.id.vibrate_text);
			
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		
			
			vibrate_hint=(TextView)findViewById(R.id.hint_vibrate);
			
			
			// A stored "disable" shows the box checked and the label as enabled; the default
			// "enable" shows it unchecked; any other value matches neither and leaves the layout's
			// state.
			if(wake_state_string.equalsIgnoreCase("disable"))
			{
				checkBox_wake.setChecked(true);
				mute_wakeTextView.setText("Mute Wakeup Sound enable");
				
			}
			
			
			if(wake_state_string.equalsIgnoreCase("enable"))
			{
				checkBox_wake.setChecked(false);
				mute_wakeTextView.setText("Mute Wakeup Sound disable");
				
			}
			
			
			
			wake_mute.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					
					
				// A checked box stores "enable" and an unchecked one "disable", so a check mark
				// always goes with a stored "disable".
				if(checkBox_wake.isChecked())
				{
					mute_wakeTextView.setText("Mute Wakeup Sound disable");
				checkBox_wake.setChecked(false);
				
				Save_mute_wake("enable");
				
				}
				
				else
				{
					mute_wakeTextView.setText("Mute Wakeup Sound enable");
					checkBox_wake.setChecked(true);
					
					Save_mute_wake("disable");
					
				}
					
				}
			});
		
			
			
			// Same mapping as the wake-up mute row, using the MUTE_BACK value.
			if(back_state_string.equalsIgnoreCase("disable"))
			{
				checkBox_back.setChecked(true);
				mute_backTextView.setText("Mute Background Sound enable");
				
			}
			
			
			if(back_state_string.equalsIgnoreCase("enable"))
			{
				checkBox_back.setChecked(false);
				mute_backTextView.setText("Mute Background Sound disable");
				
			}
			
			back_mute.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					
					if(checkBox_back.isChecked())
					{
						mute_backTextView.setText("Mute Background Sound disable");
					checkBox_back.setChecked(false);
					
					Save_mute_back("enable");
					
					}
					
					else
					{
						mute_backTextView.setText("Mute Background Sound enable");
						checkBox_back.setChecked(true);
						
						Save_mute_back("disable");
						
					}
					
				}
			});
			
			
				
			// With nothing saved vibrate_string is "", which matches neither branch, so the box
			// keeps its layout state and the hint stays unchanged.
			if(vibrate_string.equalsIgnoreCase("true"))
			{
				checkBox.setChecked(true);
				
				vibrate_hint.setText("Turn off Vibrate");
				
				}
			
			
			if(vibrate_string.equalsIgnoreCase("false"))
			{
				checkBox.setChecked(false);
				
				vibrate_hint.setText("Turn on Vibrate");
				
			}

			
			
			// Each of these rows opens another screen on top of this one, so returning comes back
			// here.
			wake_up.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
					
					Intent intent=new Intent(settingActivity.this, WakupSongList.class);
					startActivity(intent);
					
				}
			});
			
			
			
			background.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
					
					Intent intent=new Intent(settingActivity.this, BackgroungSongList.class);
					startActivity(intent);
					
				}
			});
			
			
			vaibrate.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
			      	
					// Flips the vibrate setting and saves it as the string "true" or "false" that
					// LoadPreferences reads.
					if(checkBox.isChecked())
					{
						checkBox.setChecked(false);
						
						vibrate_hint.setText("Turn on Vibrate");
						
						SavePreference("false");
						
					}
					
					else
					{
						checkBox.setChecked(true);
						
						vibrate_hint.setText("Turn off Vibrate");
						
						// A one-second vibration gives feedback only when vibrate is being turned
						// on.
						vibrator.vibrate(1000);
						
						SavePreference("true");
						
					}
					
				}
			});
			
			
			
			settime.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
					
					Intent intent=new Intent(settingActivity.this, SetNapTime.class);
					startActivity(intent);
					
				}
			});
			
	}
	
	
	/**
	 * music_choice holds the option shown as checked. Choosing an item only updates music_choice,
	 * and Yes acts on it and saves it.
	 */
	private void showDialog() {

		CharSequence[] options = new CharSequence[] {"No BackGround Music", "Set From Media" };
		
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this)
			
			.setTitle("Set BackGround Music")
			
			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int item) {
					
					// Choice 0 closes the dialog and shows the no-music hint.
					if (music_choice == 0) {
						alert.cancel();
						
						hint_backgroundTextView.setText("No background music selected");
					}
					
					
					if(music_choice == 1)
					{
						
						Intent intent=new Intent(settingActivity.this, AndroidListMediaActivity.class);
					
						// The "wake" extra set to "back" tells the media list that the pick is for
						// background music.
						intent.putExtra("wake","back");
					startActivity(intent);
				
					}
					
					// Saved for either choice, so the next open pre-checks the same option.
					Save_BackSong_permission(music_choice);
					
				}
				
				public void onClick(View v) {
					
				}
			})
			.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					alert.cancel();
					
				}
				
				public void onClick(View v) {
					
				}
			});
			// item is the tapped option's index; music_choice is checked first, so a saved 1 opens
			// with "Set From Media" checked.
			alt_bld.setSingleChoiceItems(options, music_choice,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					
				 String it=options[item].toString();
					

					 if(it.equalsIgnoreCase("No BackGround Music"))
					 
					 {
				        	 music_choice=0;
				    	   
					 }
				        	 
					if(it.equalsIgnoreCase("Set From Media"))		 
							
					{

						music_choice=1;
				
				}
					
				}
			});
		    alert = alt_bld.create();
			
			alert.show();
	
}
	
	
	/**
	 * Stores the background music choice as an int under "music" in the "MUSIC" file.
	 */
	public void Save_BackSong_permission(int music) {
		
		SharedPreferences share = getSharedPreferences("MUSIC", MODE_PRIVATE);
		SharedPreferences.Editor edit = share.edit();

		edit.putInt("music", music);

		edit.commit();
		
	}
	
	
	/**
	 * Defaults to 0, no background music, when nothing is saved.
	 */
	public void Load_BackSong_permission() {
		try {
			SharedPreferences share = getSharedPreferences("MUSIC",
					MODE_PRIVATE);
				music_choice=share.getInt("music", 0);
			
		} catch (Exception e) {
		}
	}

	
	
	/**
	 * Reads the vibrate flag from the "VIBRATE" file, defaulting to "" when it was never saved.
	 */
	public void LoadPreferences()
	{
		try {
			
				SharedPreferences share=getSharedPreferences("VIBRATE", MODE_PRIVATE);
		
				vibrate_string=share.getString("vibrate", "");
				
				
			} catch (Exception e) {
			
				}
		
		
	}
	
	
	
	/**
	 * Stores "true" or "false" under "vibrate" in the "VIBRATE" file.
	 */
	public void SavePreference(String vaibrate_string)
	{
		SharedPreferences share=getSharedPreferences("VIBRATE", MODE_PRIVATE);
		SharedPreferences.Editor edit=share.edit();
		
		edit.putString("vibrate", vaibrate_string);
		
		edit.commit();
	}
	
	
	
	@Override
	public void onBackPressed() {
		
		// "set" returns RESULT_OK to the caller, and "Nap" opens NapActivity. Any other value only
		// does the default back action, which comes last so that the result is set before it
		// finishes the screen.
		if(activity_come.equalsIgnoreCase("set"))
		{
		Intent intent=new Intent();
		setResult(RESULT_OK, intent);
		finish();
		}
		
		if(activity_come.equalsIgnoreCase("Nap"))
		{
			Intent intent=new Intent(settingActivity.this, NapActivity.class);
			startActivity(intent);
			finish();
		}
		
		super.onBackPressed();
	}
	
	/**
	 * sb is given its start position before this listener is attached, so only later moves reach
	 * here.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		
		Volume=progress;
		
		
	}


	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}


	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
		// Saving at the end of the touch writes one value per drag instead of one per step.
		Save_volume(Volume);
	}

	
	
	  /**
	   * Stores the wake-up volume under "volume_key" in the "VOLUME" file.
	   */
	  public void Save_volume(int Volume)
		{
		SharedPreferences share=getSharedPreferences("VOLUME", MODE_PRIVATE);
		SharedPreferences.Editor edit=share.edit();
		
		edit.putInt("volume_key", Volume);
		
		
		edit.commit();
		}

	  
	  /**
	   * Stores the background volume under "volume_key_back" in the "VOLUME_BACK" file.
	   */
	  public void Save_volume_background(int Volume_back)
		{
		SharedPreferences share=getSharedPreferences("VOLUME_BACK", MODE_PRIVATE);
		SharedPreferences.Editor edit=share.edit();
		
		edit.putInt("volume_key_back", Volume_back);
		
		
		edit.commit();
		}
	  
	  /**
	   * Falls back to 13 when no background volume is saved.
	   */
	  public void Load_Volume_back()
		{
		try {
				SharedPreferences share = getSharedPreferences("VOLUME_BACK",MODE_PRIVATE);

				 Volume_background=share.getInt("volume_key_back", 13);
			} catch (Exception e) {
			}
		}
	  
	  
	  
	  /**
	   * Falls back to 13 when no wake-up volume is saved.
	   */
	  public void Load_Volume()
		{
		try {
				SharedPreferences share = getSharedPreferences("VOLUME",MODE_PRIVATE);

				 Volume=share.getInt("volume_key", 13);
			} catch (Exception e) {
			}
		}
	  
	  
	  
	  /**
	   * Stores "enable" or "disable" under "mute_wake" in the "MUTE_WAKE" file.
	   */
	  public void Save_mute_wake(String mute_wake)
		{
		SharedPreferences share=getSharedPreferences("MUTE_WAKE", MODE_PRIVATE);
		SharedPreferences.Editor edit=share.edit();
		
		edit.putString("mute_wake", mute_wake);
		
		
		edit.commit();
		}
	  
	  
	  
	  /**
	   * Falls back to "enable", which shows the wake-up mute box unchecked.
	   */
	  public void Load_wake_mute()
		{
		try {
				SharedPreferences share = getSharedPreferences("MUTE_WAKE",MODE_PRIVATE);

				 wake_state_string=share.getString("mute_wake", "enable");
			} catch (Exception e) {
			}
		}
	  
	  
	  
	  /**
	   * Stores "enable" or "disable" under "mute_back" in the "MUTE_BACK" file.
	   */
	  public void Save_mute_back(String mute_back)
		{
		SharedPreferences share=getSharedPreferences("MUTE_BACK", MODE_PRIVATE);
		SharedPreferences.Editor edit=share.edit();
		
		edit.putString("mute_back", mute_back);
		
		
		edit.commit();
		}
	  
	  
	  
	  /**
	   * Falls back to "enable", which shows the background mute box unchecked.
	   */
	  public void Load_back_mute()
		{
		try {
				SharedPreferences share = getSharedPreferences("MUTE_BACK",MODE_PRIVATE);

				 back_state_string=share.getString("mute_back", "enable");
			} catch (Exception e) {
			}
		}
	  
}
