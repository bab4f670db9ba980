/*
 * Fills one inbox_view row per search_resultSms entry with its number and time. Recycled rows are
 * reused through a ViewHolder stored as the view's tag.
 */
package com.vellerel.powernap;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter that shows the number and time of each search result.
 */
public class CustomAdapterSms extends BaseAdapter {

	private LayoutInflater myiInflater;
	/**
	 * Each adapter keeps the list it was built with.
	 */
	private ArrayList<search_resultSms> searchArrayList;
	int[] textcolor = { R.color.white, R.color.dark_gray };
	Context cc;
	Typeface tf1;

	public CustomAdapterSms(Context context,
			ArrayList<search_resultSms> results) {
		searchArrayList = results;
		cc = context;
		myiInflater = LayoutInflater.from(context);
		// The font is loaded once here and is applied only to the number text, when a row is first
		// inflated.
		tf1 = Typeface.createFromAsset(cc.getAssets(), "fonts/ARLRDBD_3.TTF");

	}

	public int getCount() {
		return searchArrayList.size();
	}

	public Object getItem(int position) {
		return searchArrayList.get(position);
	}

	public long getItemId(int position) {
		// Ids are list positions, so an entry's id changes when entries before it are added or
		// removed.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A ViewHolder keeps references to children views to avoid unneccessary
		// calls
		// to findViewById() on each row.
		if (convertView == null) {
			myiInflater = (LayoutInflater) cc
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = myiInflater.inflate(R.layout.inbox_view, null);
			holder = new ViewHolder();
			holder.text_number = (TextView) convertView
					.findViewById(R.id.text_number);
			holder.textView_time = (TextView) convertView
					.findViewById(R.id.time_text);

			holder.text_number.setTypeface(tf1);

		} else {
			// A recycled row already carries its holder in the tag, so only new rows are inflated
			// and searched with findViewById.
			holder = (ViewHolder) convertView.getTag();
		}

		convertView.setTag(holder);
		System.out.println(searchArrayList.get(position));
		System.out.println(searchArrayList.get(position).getNumber().toString());
		// Both values are shown through toString, so a null number or time throws here.
		holder.text_number.setText(searchArrayList.get(position).getNumber()
				.toString());
		holder.textView_time.setText(searchArrayList.get(position).getTime()
				.toString());
		
		int ds=holder.text_number.getCurrentTextColor();
		System.out.println("Text currnt color"+ds);

		return convertView;
	}

	static class ViewHolder {
		TextView text_number;
		TextView textView_time;
	}

}
