/*
 * Shows every audio row from the external media store, sorted by title, and plays a looping
 * preview of a tapped row before asking whether to keep it as the wake-up or background track. The
 * "wake" extra from the launching intent is read once in onCreate and decides two things: the
 * dialog title and which preference store the Yes button writes the row id into. A tap puts the
 * row id in _id, PlaySong turns it into a content Uri through getAlarmUri, and the dialog then
 * either saves and finishes or only stops the preview. The single mediaPlayer field is shared by
 * the tap handler, the dialog buttons, back and onDestroy, and each of them releases it.
 */
package com.vellerel.powernap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the audio files known to the Android media provider by querying it
 * with a cursor, and lets the user pick one as wake-up or background music.
 */
public class AndroidListMediaActivity extends Activity {
	Cursor cursor;
	Cursor c;
	ListView lv;
	static String ID = "SONG_ID";
	ArrayList<search_resultSms> searchResults;
	ArrayList<search_resultSms> results;
	search_resultSms sr;
	HashMap<String, String> hashMap;
	public static final int DIALOG_ALERT = 10;
	SimpleCursorAdapter adapter;

	Bundle bundle;
	String check;
	String _id;
	String Titel;
	ArrayList<HashMap<String, String>> song = new ArrayList<HashMap<String, String>>();
	AlertDialog.Builder alertDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		bundle = getIntent().getExtras();
		// The extra is compared with "wake" and "back". Any other value leaves Titel null, so the
		// dialog has no title and the Yes button saves nothing.
		check=bundle.getString("wake");
		
		if(check.equalsIgnoreCase("wake"))
		{
			Titel="WakeUp music";
		}
		
		if(check.equalsIgnoreCase("back"))
		{
			Titel="Background music";
		}
		
		
		lv = (ListView) findViewById(android.R.id.list);

		searchResults = new ArrayList<search_resultSms>();
		// this String i s for fetch the title of the song from song list 
		String[] from = { MediaStore.Audio.Media.TITLE };

		int[] to = { R.id.text_number };
		// managedQuery ties the cursor to this activity's lifecycle. Null projection and selection
		// return every column of every audio row, ordered by TITLE, so list positions match cursor
		// positions.
		cursor = 
		        managedQuery(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
		                null, // all columns
		                null, // all rows
		                null, // selection args
		                MediaStore.Audio.Media.TITLE); // sort by title

		// Only the TITLE column is bound, to R.id.text_number in media_list. The adapter also
		// needs the cursor's _id column, which the null projection includes.
		adapter = new SimpleCursorAdapter(this, R.layout.media_list, cursor,
				from, to);

		lv.setAdapter(adapter);
		
		alertDialog = new AlertDialog.Builder(getBaseContext());
		//  Item  click listener
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				System.out.println("clicked");
				// Moving the shared cursor to the clicked position makes the next getString read
				// the tapped row's _ID. For example, a tap on the third row reads cursor row 2.
				cursor.moveToPosition(position);
				_id = cursor.getString(cursor
						.getColumnIndex(MediaStore.Audio.Media._ID));
				// Playback errors are only logged, so the confirmation dialog still opens when the
				// preview could not start.
				try {
					PlaySong();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				AlertDialog diaBox = makeDialogBox();
				diaBox.show();

			}
		});

	}

	/**
	 * Builds a new dialog on each tap. Yes writes _id to the store chosen by check, releases the
	 * preview and closes the activity. NO only releases the preview, so another row can be tried.
	 */
	private AlertDialog makeDialogBox() {
		AlertDialog myQuittingDialogBox = 
		new AlertDialog.Builder(this)
		.setTitle(Titel)
		.setMessage("Continue with this operation?")
		.setIcon(R.drawable.rightbg)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int whichButton)
			{
				
				if(check.equalsIgnoreCase("wake"))
			       {
				       WakeUp_Preference(_id);
			       }
				if(check.equalsIgnoreCase("back"))
			       {
				       Back_Ground_Song_Preferences(_id);
			       }
				mediaPlayer.release();
				finish();
									}
			}
		)
		.setNegativeButton("NO", new DialogInterface.OnClickListener() 
		{

			public void onClick(DialogInterface dialog, int which) 
			{
				mediaPlayer.release();
			}
		})
		.create();
		return myQuittingDialogBox;
	}
	
	
	MediaPlayer mediaPlayer;

	/**
	 * Starts a looping preview of the row in _id, after releasing any earlier player, playing or
	 * not (a failed pick leaves one unprepared).
	 */
	public void PlaySong() throws IllegalStateException, IOException {

		try {
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}

		} catch (Exception e) {

		}

		// The Uri is built from the current _id, so the click handler must set _id before calling
		// this.
		Uri alert = getAlarmUri();

							mediaPlayer = new MediaPlayer();
		mediaPlayer.setDataSource(this, alert);

		// prepare runs synchronously and can throw IOException for an unreadable source. In that
		// case mediaPlayer already holds the new unprepared player, and the next call releases it.
		mediaPlayer.prepare();
		mediaPlayer.start();
		mediaPlayer.setLooping(true);

	}

	/**
	 * Appends _id to the external audio content Uri; for example, id 42 gives that table's Uri
	 * with /42 added. An empty id falls back to the default alarm sound. The notification and
	 * ringtone defaults are used only if withAppendedPath returns null.
	 */
	public Uri getAlarmUri() {
		Uri alert;
		
		if (_id.length()==0) {
			alert = RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_ALARM);
		} else {
			alert = Uri.withAppendedPath(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, _id);
			if (alert == null) {
				alert = RingtoneManager
						.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				if (alert == null) {
					alert = RingtoneManager
							.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
				}
			}
		}

		return alert;
	}
	
	 /**
	  * Stores the id under "back_somg" in the "BACK" preferences. BackgroungSongList reads and
	  * writes the same file and key, so both spellings must stay matched.
	  */
	 public void Back_Ground_Song_Preferences(String backgroung_song)
     {
   	    SharedPreferences share0 = getSharedPreferences("BACK", MODE_PRIVATE);
   	    SharedPreferences.Editor editor=share0.edit();
   	    
   	    editor.putString("back_somg",backgroung_song);
   	    editor.commit();
     }
	   
	   /**
	    * Stores the id under "wake_song" in the "WAKE" preferences. commit writes synchronously on
	    * the calling thread.
	    */
	   public void WakeUp_Preference(String wakeup_song)
       {
     	    SharedPreferences share0 = getSharedPreferences("WAKE", MODE_PRIVATE);
     	    SharedPreferences.Editor editor=share0.edit();
     	   
     	    editor.putString("wake_song",wakeup_song);
     	    editor.commit();
    }

	   @Override
  		public void onBackPressed() 
  		{
  			
  	  // The catch absorbs the exception thrown when back is pressed before any row was tapped, or
  	  // after a dialog button already released the player.
  	  try {
 			if (mediaPlayer.isPlaying()) 
 			{
 				mediaPlayer.release();
 			}

 		} catch (Exception e) 
 		{

 		}
  			super.onBackPressed();
  			finish();
  		}

	/**
	 * Releases whatever player is still held when the activity is destroyed without a Yes or a
	 * back press.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

}
