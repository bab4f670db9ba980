/*
 * Lists two bundled relaxing tracks followed by every audio file in the external media store as a
 * single-choice list. It plays a looping preview of the tapped entry and saves the pick as the
 * background sound when OK is pressed. The saved song and row index are first loaded from the
 * "BACK" and "BACK_INDEX" preferences and used to pre-check a row; taps then update
 * prefreance_song and the static index_position, which OK writes back. Bundled rows store the
 * markers "one" and "two", while media rows store their _ID string, so a list position p above 1
 * maps to cursor row p-2. The shared mediaPlayer is released before each new preview, on destroy,
 * and when it is playing on OK, Cancel or back.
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

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class BackgroungSongList extends Activity{

	
	String ID="ID";
	String TITLE="TITLE";
	SimpleCursorAdapter adapter;
	Button okButton;
	Button cancleButton;
	ArrayList<String> arrayList;
	String prefreance_song;
	ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		// The no-title feature has to be requested before setContentView; the platform throws if
		// it is requested afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.songxml);
		EasyTracker.getInstance().setContext(getApplicationContext());
		tracker = EasyTracker.getTracker();
		
		

		 // Each creation of this screen sends one analytics event with category "powernap", action
		 // "Rate", an empty label and value 0.
		 tracker.trackEvent("powernap", "Rate", "",0L);
		
		
		
		// Must run before performItemClick below so the saved row and song are restored. The row
		// defaults to 0, the first bundled track.
		Load_Backgroung_list();
		
		// This local listView shadows the field of the same name. The item click listener reaches
		// the list through its parent argument.
		ListView listView = (ListView) findViewById(R.id.listview);
		textView=(TextView) findViewById(R.id.new_text);
		okButton=(Button) findViewById(R.id.ok_bt);
		cancleButton=(Button) findViewById(R.id.cancel_bt);
		header_TextView=(TextView) findViewById(R.id.header_text);
		
		header_TextView.setText("Background Sound");

		arrayList=new ArrayList<String>();
		
		// OK saves the current prefreance_song and index_position. On a first run with no saved
		// song and no tap, it writes null for back_somg.
		okButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				Back_Ground_Song_Preferences(prefreance_song);
				Back_Ground_Song_index(index_position);
					
				// The catch covers the case where no preview was ever started, so OK still
				// finishes.
				try {
					if (mediaPlayer.isPlaying()) 
					{
						mediaPlayer.release();
					}

				} catch (Exception e) 
				{

				}
			
				
				finish();
				
			}
		});
		
		
		// Cancel writes nothing, so the stored preferences keep their earlier values.
		cancleButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				try {
					if (mediaPlayer.isPlaying()) 
					{
						mediaPlayer.release();
					}

				} catch (Exception e) 
				{

				}
			
				
				finish();
				
			}
		});
		
		
		// The cursor is final so the click listener can move it. It is sorted by TITLE, the same
		// order used to fill arrayList, which keeps position-2 aligned with cursor rows.
		final Cursor cursor =
				managedQuery(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				                null, // all columns
				                null, // all rows
				                null, // selection args
				                MediaStore.Audio.Media.TITLE); 
		
				// On an empty result the cursor counts as after the last row, so the loop adds
				// nothing and only the two bundled rows show.
				cursor.moveToFirst();
				
						
		
		
		
		


		// These two entries must stay first and in this order. The click handler treats positions
		// 0 and 1 as bundled and matches them by these exact titles.
		HashMap<String,String> hashMap=new HashMap<String, String>();
		
		hashMap.put("Song1","R.raw.romantic_cutmp3");
		arrayList.add("Sexaphone Relaxing");
		
		hashMap.put("Song2","R.raw.picefull_cutmp3");
        arrayList.add("Forest Relaxing");
		
		
	    // Each media title is appended after the bundled entries, so media row k appears at list
	    // position k+2.
	    while(!cursor.isAfterLast())
	    {
	    	HashMap<String,String> hashMap1=new HashMap<String, String>();
	    	hashMap1.put(ID,cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
	    	hashMap1.put(TITLE,cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
	    	System.out.println("SOng list");
	    	
	    	arrayList.add(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
	    cursor.moveToNext();
	    }
		
	        // simple_list_item_single_choice together with CHOICE_MODE_SINGLE shows a radio check
	        // on the chosen row.
	        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,
		    android.R.layout.simple_list_item_single_choice,
	    	android.R.id.text1,arrayList);
	    listView.setAdapter(adapter);
	    
   
	    
       
	    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	    // This simulated click runs before the click listener is attached, so it only checks the
	    // restored row and starts no preview. For example, a saved index 3 checks the second media
	    // file.
	    listView.performItemClick(listView, index_position, listView.getItemIdAtPosition(index_position));
	    
	    
	    
	    
	    
	    
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {
			

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) 
					{
				System.out.println("clicked");
				// the first two rows are the built-in sounds, the rest come from the cursor
				if(position==0||position==1)
				{
				// Position picks the branch, but the title string picks the bundled file and the
				// saved marker.
				String title=parent.getItemAtPosition(position).toString();
				if(title.equalsIgnoreCase("Sexaphone Relaxing"))
				{
					
					
					try {
						if (mediaPlayer != null) 
						{
							mediaPlayer.release();
						}
	
					} catch (Exception e) 
					{
	
					}
					
					// MediaPlayer.create returns a prepared player, so start can follow without
					// prepare.
					mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.romantic_saxoph);
					mediaPlayer.start();
					mediaPlayer.setLooping(true);
					
					// Bundled picks save the marker "one" or "two" instead of a media id.
					prefreance_song="one";
					index_position=position;
				}
				
               if(title.equalsIgnoreCase("Forest Relaxing"))
				{
					
					
					try {
						if (mediaPlayer != null) 
						{
							mediaPlayer.release();
						}
	
					} catch (Exception e) 
					{
	
					}
					
					mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cyclist_ryhthm);
					mediaPlayer.start();
					mediaPlayer.setLooping(true);
					
					prefreance_song="two";
					index_position=position;
				}
				
				
				}
				else
				{
					// Subtracting the two bundled rows maps the list position to a cursor row; for
					// example, position 2 reads cursor row 0.
					cursor.moveToPosition(position-2);
					
					_id = cursor.getString(cursor
							.getColumnIndex(MediaStore.Audio.Media._ID));
					
					
					// The id and index are recorded before PlaySong, so OK saves them even if the
					// preview throws.
					prefreance_song=_id;
					index_position=position;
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
	
	 Cursor c;
	 TextView header_TextView;
	 String _id;
	 MediaPlayer mediaPlayer;

	 TextView textView;

		/**
		 * Releases any earlier player, playing or not (a failed pick leaves one unprepared), then
		 * loops the media item in _id.
		 */
		public void PlaySong() throws IllegalStateException, IOException {

			try {
				if (mediaPlayer != null) {
					mediaPlayer.release();
				}

			} catch (Exception e) {

			}

			Uri alert = getAlarmUri();

								mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(this, alert);

			mediaPlayer.prepare();
			mediaPlayer.start();
			mediaPlayer.setLooping(true);

		}

		/**
		 * An empty _id falls back to the default alarm Uri. Otherwise the id is appended to the
		 * external audio content Uri, and the notification and ringtone defaults apply only if
		 * that returns null.
		 */
		public Uri getAlarmUri() {
			Uri alert;
			if (_id.length() == 0) {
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
	      * Writes the same "BACK"/"back_somg" key as the media list activity, so whichever screen
	      * commits last decides the stored background song.
	      */
	     public void Back_Ground_Song_Preferences(String backgroung_song)
	     {
	   	    SharedPreferences share0 = getSharedPreferences("BACK", MODE_PRIVATE);
	   	    SharedPreferences.Editor editor=share0.edit();
	   	    
	   	    editor.putString("back_somg",backgroung_song);
	   	    editor.commit();
	     }
	     
	     /**
	      * Static, so the value outlives this activity instance. A new instance starts with the
	      * last tapped or loaded index until Load_Backgroung_list overwrites it.
	      */
	     static int index_position=0;
	     /**
	      * Stores the list position in its own "BACK_INDEX" file. Positions 0 and 1 are the two
	      * bundled tracks.
	      */
	     public void Back_Ground_Song_index(int index)
	     {
	    	 SharedPreferences share0 = getSharedPreferences("BACK_INDEX", MODE_PRIVATE);
		   	    SharedPreferences.Editor editor=share0.edit();
		   	    
		   	    editor.putInt("back_index",index);
		   	    editor.commit();
	     }
	     
	     
	     
	     /**
	      * Reads "BACK_INDEX"/"back_index", with 0 when unset, and the saved song, so OK without a
	      * tap keeps it. On any exception the current index is kept.
	      */
	     public void Load_Backgroung_list()
	     {
	    	 try
	    	 {
	    		 SharedPreferences share0 = getSharedPreferences("BACK_INDEX", MODE_PRIVATE);
	    		 index_position=share0.getInt("back_index", 0);
	    		 prefreance_song=getSharedPreferences("BACK", MODE_PRIVATE).getString("back_somg", null);
	        }
	    	 catch (Exception e) 
	         {
			 }
	     }
	     
	     /**
	      * Builds a confirmation dialog in which both Yes and NO release the preview; Yes also
	      * closes the activity without saving anything.
	      */
	     private AlertDialog makeDialogBox() {
			AlertDialog myQuittingDialogBox = 
			new AlertDialog.Builder(this)
			.setTitle("Background music")
			.setMessage("Continue with this operation?")
			.setIcon(R.drawable.rightbg)
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int whichButton)
				{
					
					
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
	     
	     static final int DATE_DIALOG_ID = 1;
	     
	     private RadioButton mSelectedRB;
	     private TextView mDateDisplay;
	     private int mSelectedPosition = -1;
	     MediaPlayer myMediaPlayer;
	     
  	    private Tracker tracker;
	     
	     public static final int DIALOG_ALERT = 10;
	     @Override
	 	public void onBackPressed() 
	 	{
	 			
	 	  // Exceptions from a null or already released player are swallowed, so back always
	 	  // reaches super.onBackPressed.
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
	 * Releases whatever preview player is still held when the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}
}
