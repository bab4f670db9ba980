package com.vellerel.powernap;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter that shows the song id of each entry in a list of maps.
 */
public class CustomAdapter extends BaseAdapter {

	private LayoutInflater myiInflater;
	/**
	 * Each adapter keeps the list it was built with.
	 */
	private ArrayList<HashMap<String, Integer>> searchArrayList;
	HashMap<String, Integer> hashMap;
	Context cc;
	Typeface tf1;

	public CustomAdapter(Context context,
			ArrayList<HashMap<String, Integer>> results) {
		searchArrayList = results;
		cc = context;
		myiInflater = LayoutInflater.from(context);
		// Loaded once per adapter rather than per row.
		tf1 = Typeface.createFromAsset(cc.getAssets(),
				"fonts/ARLRDBD_3.TTF");

	}

	public int getCount() {
		return searchArrayList.size();
	}

	public Object getItem(int position) {
		return searchArrayList.get(position);
	}

	public long getItemId(int position) {
		// The row position doubles as its id.
		return position;
	}

	/**
	 * Every map must hold the key AndroidListMediaActivity.ID ("SONG_ID"); a missing key gives
	 * null and toString() throws.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A ViewHolder keeps references to children views to avoid unneccessary
		// calls
		// to findViewById() on each row.
		if (convertView == null) {
			myiInflater = (LayoutInflater) cc
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = myiInflater.inflate(R.layout.media_list, null);
			holder = new ViewHolder();
			holder.text_number = (TextView) convertView
					.findViewById(R.id.text_number);

			holder.text_number.setTypeface(tf1);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Set on both paths so a recycled row always carries its holder.
		convertView.setTag(holder);
		hashMap = searchArrayList.get(position);
		System.out.println(hashMap.get(AndroidListMediaActivity.ID).toString());
		holder.text_number.setText(hashMap
				.get(AndroidListMediaActivity.ID).toString());

		
		return convertView;
	}

	static class ViewHolder {
		TextView text_number;
		
	}

}
