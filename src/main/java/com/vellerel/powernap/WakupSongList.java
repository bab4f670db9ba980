/*
 * Lets the user pick and preview a looping wake-up sound from a single-choice list, then stores
 * the pick. onCreate first restores the saved row and song from preferences, builds the row
 * labels, checks the restored row, and only then attaches the tap handler. Each tap replaces the
 * one shared MediaPlayer with a new looping preview and updates prefreance_song and
 * index_position. OK writes those two fields out, while Cancel and onDestroy only release the
 * player. Built-in rows play app raw resources, and device rows play a content URI that
 * getAlarmUri builds from the row's MediaStore _ID.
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists two built-in sounds first, then every device audio title sorted by title. OK saves the
 * choice to the "WAKE" and "WAKE_INDEX" preferences.
 */
public class WakupSongList extends Activity {


	SimpleCursorAdapter adapter;
	ListView listView;
	
	TextView header_TextView;
	
	
	private RadioButton mSelectedRB;
	private int mSelectedPosition = -1; 
	
 	Cursor c;
 	
 	
 	Button okButton,cancleButton;
 	
 	/**
 	 * MediaStore _ID of the last tapped device row; getAlarmUri reads it, so PlaySong can only run
 	 * after a device row has set it.
 	 */
 	String _id;
 	
 	/**
 	 * Keys for the per-row maps built while reading the cursor.
 	 */
 	String TITLE="TITLE",ID="ID";

 	/**
 	 * The single preview player; every path that starts a new sound releases the old one first, so
 	 * only one preview plays at a time.
 	 */
 	MediaPlayer mediaPlayer;
 	
 	TextView textView;
 	
 	
 	
 	static final int DATE_DIALOG_ID = 1;
 	
 	public static final int DIALOG_ALERT = 10;
 	
 	private TextView mDateDisplay;
 	
 	ArrayList<String> arrayList;
 	
 	
 	MediaPlayer myMediaPlayer; 	
 	/**
 	 * Holds "one" or "two" for the built-in rows, or the MediaStore _ID of a device song, and is
 	 * what OK saves.
 	 */
 	String prefreance_song;
 	
 	/**
 	 * Static, so it is shared by every instance of this screen; Load_WakeUp_list overwrites it
 	 * from preferences on each open.
 	 */
 	static int index_position=1;
 	
 	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to be requested before setContentView, which fixes the window's features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.songxml);
        
        // Must run before performItemClick below so the saved row is restored.
        Load_WakeUp_list();
        
        ListView listView=(ListView)findViewById(R.id.listview);
        textView=(TextView)findViewById(R.id.new_text);
        
        okButton=(Button)findViewById(R.id.ok_bt);
        
        cancleButton=(Button)findViewById(R.id.cancel_bt);
        
        header_TextView=(TextView)findViewById(R.id.header_text);
        header_TextView.setText("Wake Up Sound");
        
        // Row labels in list order; the order fixes the row-to-sound mapping used in onItemClick.
        arrayList=new ArrayList<String>();
        
       
        okButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// If no row was tapped since opening, prefreance_song still holds the saved song.
				WakeUp_Preference(prefreance_song);
				
				// Saved with the song so the same row can be checked again on the next open.
				Wakeup_Song_index(index_position);


				// mediaPlayer is still null when nothing was tapped, so isPlaying throws; the
				// empty catch swallows that and OK still finishes.
				try {
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.release();
					}
				} catch (Exception e) {
				}

				
				
				WakupSongList.this.finish();
				
			}
		}); 
        
        cancleButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try {
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.release();
					}
				} catch (Exception e) {
				}
				
				
			WakupSongList.this.finish();
				
			}
		});
        
  
        
        // Asks for every column of all external audio, sorted by title; the Activity manages the
        // cursor's lifecycle.
        Cursor cursor = managedQuery(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				null, null, null, MediaStore.Audio.Media.TITLE);

		// On an empty result the cursor is already past the end, so the loop adds nothing and only
		// the two built-in rows show.
		cursor.moveToFirst();

		HashMap<String, String> defaul_song_Id=new HashMap<String, String>();
	
		defaul_song_Id.put("Song1", "R.raw.romantic_cutmp3");
		
		// These labels must match the equalsIgnoreCase checks in onItemClick, or a tap on them
		// plays nothing.
		arrayList.add("Sexaphone Relaxing");
		
		HashMap<String, String> defaul_song_Id2=new HashMap<String, String>();
		
		defaul_song_Id2.put("Song2", "R.raw.picefull_cutmp3");
		
		arrayList.add("Forest Relaxing");

		// Cursor row i becomes list row i + 2, after the two built-in rows.
		while (!cursor.isAfterLast()) {
			
			HashMap<String, String> valueList = new HashMap<String, String>();
			valueList.put(ID,
					cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
			valueList.put(TITLE,
					cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
			
			
			System.out.println("SOng list");

			arrayList.add(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));

			cursor.moveToNext();
			
		}
        
		
		// The single-choice row layout shows a check mark for the checked row.
		ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice
                ,android.R.id.text1 ,arrayList);
		
		 listView.setAdapter(arrayAdapter);
		 
		// Single choice must be on before performItemClick so that the click below records the
		// checked row.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		 
		 // No click listener is attached yet, so this only checks the restored row and plays
		 // nothing; with no saved index the default 1 checks "Forest Relaxing".
		 listView.performItemClick(listView,index_position,listView.getItemIdAtPosition(index_position));
       
       listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			System.out.println("clicked");
		
			// Rows 0 and 1 are the built-in sounds, matched by their label text.
			if(position==0 || position==1)
			{
				String s=parent.getItemAtPosition(position).toString();
				
				
				if (s.equalsIgnoreCase("Sexaphone Relaxing")) {
					
					try {
						if (mediaPlayer != null) {
							mediaPlayer.release();
						}
					} catch (Exception e) {
					}
					
					// create returns a player that is already prepared, so start can be called
					// right away.
					mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.romantic_saxoph);
					mediaPlayer.start();
					mediaPlayer.setLooping(true);
					
					prefreance_song="one";
				
					index_position=position;
					
				}
				
				if (s.equalsIgnoreCase("Forest Relaxing")) {
					
					try {
						if (mediaPlayer != null) {
							mediaPlayer.release();
						}
					} catch (Exception e) {
					}
					
					mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.cyclist_ryhthm);
					mediaPlayer.start();
					mediaPlayer.setLooping(true);
				
					prefreance_song="two";
					
					index_position=position;
					
				}
				
			}
			
			else
			{
				// the first two rows are the built-in sounds, so shift back into the cursor
				cursor.moveToPosition(position-2);

				// Row 5 reads cursor position 3, the fourth title, and its _ID serves both for
				// playback and as the saved pick.
				_id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
				
			prefreance_song=_id;
				
			index_position=position;
			
		     // A playback failure is only printed; the selection fields are already updated, so OK
		     // still saves this song.
		     try {
				PlaySong();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			}
			
		}

	
    });
		
	
    }

    
    /**
     * Builds a fresh player for the device song in _id; prepare runs synchronously and throws
     * IOException when the source cannot be opened.
     */
    public void PlaySong() throws IllegalStateException, IOException
	{
		
		try {
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
		} catch (Exception e) {
		}

			Uri u = getAlarmUri();

			mediaPlayer = new MediaPlayer();

			mediaPlayer.setDataSource(WakupSongList.this, u);

			mediaPlayer.prepare();

			mediaPlayer.start();

			mediaPlayer.setLooping(true);
				
	}
    
    
    /**
     * An empty _id falls back to the default alarm sound; otherwise _id, for example "42", becomes
     * the last path segment of the external audio content URI.
     */
    public Uri getAlarmUri() {
		Uri alert;
		if (_id.length() == 0) {
			
			// alert uri for the device's "Default alarm" setting
			alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
		} else {
			// alert uri for the selected song
			alert = Uri.withAppendedPath(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, _id);
			// attempt to check for broken alert
			if (alert == null) {
				// check for "Default notification" option alert
				alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				if (alert == null) {
					// check for "Default ringtone" option alert
					alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
				}
			}
		}

		return alert;
	}
    
    
    /**
     * Writes the pick to key "wake_song" in the "WAKE" file; commit writes synchronously, and
     * Load_WakeUp_list reads it back.
     */
    public void WakeUp_Preference(String wakeup_song)
	{
	SharedPreferences share=getSharedPreferences("WAKE", MODE_PRIVATE);
	SharedPreferences.Editor edit=share.edit();
	
	edit.putString("wake_song", wakeup_song);
	
	edit.commit();
	}
    
    
    
    /**
     * Writes the checked row to key "wake_index" in the "WAKE_INDEX" file.
     */
    public void Wakeup_Song_index(int index)
	{
	SharedPreferences share=getSharedPreferences("WAKE_INDEX", MODE_PRIVATE);
	SharedPreferences.Editor edit=share.edit();
	
	edit.putInt("wake_index", index);
	
	edit.commit();
	}
    
    /**
     * Restores index_position, or 1 when nothing is saved or reading fails, and the saved song.
     */
    public void Load_WakeUp_list()
   	{
   	try {
   			SharedPreferences share = getSharedPreferences("WAKE_INDEX",
   					MODE_PRIVATE);

   			index_position  = share.getInt("wake_index", 1);
   			// With no saved song this is null, so pressing OK without a tap passes null to
   			// WakeUp_Preference.
   			prefreance_song = getSharedPreferences("WAKE", MODE_PRIVATE).getString("wake_song", null);
   		} catch (Exception e) {
   		}
   	}
    
    /**
     * Yes saves the current pick, stops the preview and closes the screen; No only stops the
     * preview.
     */
    private AlertDialog makeDialogBox() {

		AlertDialog myQuittingDialogBox =

		new AlertDialog.Builder(this)

		.setTitle("Background music")

		.setMessage("Continue with this operation?")

		.setIcon(R.drawable.rightbg)

		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog,

		int whichButton) {

			WakeUp_Preference(prefreance_song);

		mediaPlayer.release();
		WakupSongList.this.finish();

		}

		})

		.setNegativeButton("NO", new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog,

		int whichButton) {


			mediaPlayer.release();

		}

		})

		.create();

		return myQuittingDialogBox;

		}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the preview player when the screen goes away for any reason, including the back
		// key.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

}
