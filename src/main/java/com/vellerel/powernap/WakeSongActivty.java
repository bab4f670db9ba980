/*
 * Builds one list of wake-up sound choices: two bundled tracks under one header, then every title
 * from the device's audio media store under a second header. The user can audition a choice and
 * keep it. Tapping a row releases any current MediaPlayer, starts the chosen sound looping, and
 * records it in prefreance_song as "one", "two" or the media row's _id. Every tap then opens a
 * confirm dialog. Yes writes the choice to the WAKE preferences and closes the screen; No releases
 * the player. MyCustomAdapter renders header and song rows with separate layouts.
 */
package com.vellerel.powernap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeSet;

public class WakeSongActivty extends ListActivity {
	String _id;
	Cursor c;
	ListView listView;
	SimpleCursorAdapter adapter;
	private MyCustomAdapter mAdapter;
	static final int DATE_DIALOG_ID = 1;
	private TextView mDateDisplay;
	String prefreance_song;
	MediaPlayer mediaPlayer;
	public static final int DIALOG_ALERT = 10;
	MediaPlayer myMediaPlayer;

	ViewHolder holder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAdapter = new MyCustomAdapter();

		// The order of these calls fixes the positions the click handler relies on: headers at 0
		// and 3, bundled songs at 1 and 2, media titles from 4.
		mAdapter.addSeparatorItem("App Store");
		mAdapter.addItem("song1");
		mAdapter.addItem("Song2");
		mAdapter.addSeparatorItem("Media Store");

		// Rows are sorted by title and added in cursor order, so list position minus 4 is the
		// cursor row with the same title. The click handler reuses this cursor for that mapping.
		Cursor cursor = managedQuery(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
				MediaStore.Audio.Media.TITLE);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			String title = cursor.getString(cursor
					.getColumnIndex(MediaStore.Audio.Media.TITLE));
			System.out.println(title);
			mAdapter.addItem(title);
			cursor.moveToNext();
		}

		listView = getListView();

		setListAdapter(mAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				System.out.println("clicked");

				// positions 0 and 3 are the separators
				if ((position != 0) && (position != 3)) {
					if ((position == 1) || (position == 2)) {
						String s = parent.getItemAtPosition(position)
								.toString();
						if (s.equalsIgnoreCase("song1")) {

							try {
								// Any earlier player is released, playing or not (a failed pick
								// leaves one unprepared), and a new player is created either way.
								if (mediaPlayer != null) {
									mediaPlayer.release();
								}

							} catch (Exception e) {
							}

							// MediaPlayer.create returns a player that is already prepared, so
							// start() can follow directly. Looping keeps the track playing until
							// Yes, No or onDestroy releases it.
							mediaPlayer = MediaPlayer.create(
									getApplicationContext(),
									R.raw.romantic_saxoph);
							mediaPlayer.start();
							mediaPlayer.setLooping(true);
							prefreance_song = "one";
						}

						if (s.equalsIgnoreCase("Song2")) {

							try {
								if (mediaPlayer != null) {
									mediaPlayer.release();
								}
							} catch (Exception e) {
							}
							mediaPlayer = MediaPlayer.create(
									getApplicationContext(),
									R.raw.cyclist_ryhthm);
							mediaPlayer.start();
							mediaPlayer.setLooping(true);
							prefreance_song = "two";
						}

					} else {
						// media store entries start after the four fixed rows
						position = position - 4;
						// For example, position 6 is the third media title, cursor row 2. Its _ID
						// is both the saved choice and the key that getAlarmUri appends.
						cursor.moveToPosition(position);
						_id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
						prefreance_song = _id;
						// === play song
						try {
							PlaySong();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}

					}

				}
				// The dialog is shown for every click, headers included. A header tap leaves
				// prefreance_song at its earlier value, which Yes then stores.
				AlertDialog diaBox = makeDialogBox();
				diaBox.show();
			}
		});
	}

	/**
	 * A media-store URI needs an explicit setDataSource and a synchronous prepare() before
	 * start(). Those calls are where the declared exceptions come from.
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
	 * Appends _id to the audio content URI. An empty _id selects the default alarm sound, and a
	 * null URI falls back to the default notification sound, then the default ringtone.
	 */
	public Uri getAlarmUri() {
		Uri alert;
		if (_id.length() == 0) {
			alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);

		} else {
			alert = Uri.withAppendedPath(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, _id);
			if (alert == null) {
				// alert is null, using backup
				alert = RingtoneManager
						.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				if (alert == null) {
					// alert backup is null, using 2nd backup
					alert = RingtoneManager
							.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
				}
			}
		}
		return alert;
	}

	public void WakeUp_Preference(String wakeup_song) {
		SharedPreferences share = getSharedPreferences("WAKE",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor edit = share.edit();
		edit.putString("wake_song", wakeup_song);
		edit.commit();

	}

	/**
	 * Holds one string per row, and rows whose index is in mSeparatorsSet are headers. Positions
	 * index mData directly, so getItemId returns the position itself.
	 */
	private class MyCustomAdapter extends BaseAdapter {

		private ArrayList<String> mData = new ArrayList<String>();
		private TreeSet<Integer> mSeparatorsSet = new TreeSet<Integer>();

		private LayoutInflater mInflater;

		private static final int TYPE_ITEM = 0;
		private static final int TYPE_SEPARATOR = 1;
		private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

		public MyCustomAdapter() {
			mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public void addItem(final String item) {
			mData.add(item);
			notifyDataSetChanged();
		}

		public void addSeparatorItem(final String item) {
			mData.add(item);
			// save separator position
			mSeparatorsSet.add(mData.size() - 1);
			notifyDataSetChanged();
		}

		@Override
		public int getItemViewType(int position) {
			return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR
					: TYPE_ITEM;
		}

		@Override
		public int getViewTypeCount() {
			// Reporting two view types makes ListView recycle views only within a type. That is
			// why getView can trust a reused view's tag to hold the matching TextView.
			return TYPE_MAX_COUNT;
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public String getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int type = getItemViewType(position);
			System.out.println("getView " + position + " " + convertView
					+ " type = " + type);
			// A new row inflates the layout for its type and caches its TextView in the view's
			// tag. The activity-wide holder field only serves as the reference for the current
			// call.
			if (convertView == null) {
				holder = new ViewHolder();
				switch (type) {
				case TYPE_ITEM:
					convertView = mInflater.inflate(R.layout.item1, null);
					holder.textView = (TextView) convertView
							.findViewById(R.id.text);
					break;
				case TYPE_SEPARATOR:
					convertView = mInflater.inflate(R.layout.item2, null);
					holder.textView = (TextView) convertView
							.findViewById(R.id.textSeparator);
					break;
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.textView.setText(mData.get(position));
			return convertView;
		}

	}

	public static class ViewHolder {
		public TextView textView;
	}

	private AlertDialog makeDialogBox() {
		AlertDialog myQuittingDialogBox = new AlertDialog.Builder(this)
				// set message, title, and icon
				.setTitle("Background music")
				.setMessage("Continue with this operation?")
				.setIcon(R.drawable.rightbg)

				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						WakeUp_Preference(prefreance_song);
						if (mediaPlayer != null) {
							mediaPlayer.release();
						}
						finish();
					}

				})

				.setNegativeButton("NO", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {

						if (mediaPlayer != null) {
							mediaPlayer.release();
						}
					}

				}).create();

		return myQuittingDialogBox;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Keeps a looping track from outliving the screen when it closes without a dialog choice.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}
}
