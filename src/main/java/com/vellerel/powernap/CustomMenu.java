/*
 * Shows a bottom popup that is built fresh on each show call from the current item list, laid out
 * in table rows whose width depends on the screen orientation at that moment. Items, row counts
 * and hide-on-select are set before show. setMenuItems refuses changes while mIsShowing is true,
 * and hide clears that flag. Each item's click handler hides the popup if hide-on-select is set
 * and then passes the item to the listener given at construction.
 */
package com.vellerel.powernap;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A popup menu of layout custom_menu. Its table holds one custom_menu_item (icon and caption) per
 * item, in rows of the count set for the current orientation. A tap on an item hides the menu when
 * hide-on-select is set and hands the item to the listener.
 */
public class CustomMenu {

	public interface OnMenuItemSelectedListener {
		void MenuItemSelectedEvent(CustomMenuItem selection);
	}

	private Context mContext;
	private OnMenuItemSelectedListener mListener;
	private LayoutInflater mLayoutInflater;
	/**
	 * setMenuItems replaces this as a whole and keeps the caller's list itself, so later changes
	 * to that list appear on the next show call.
	 */
	private ArrayList<CustomMenuItem> mMenuItems = new ArrayList<CustomMenuItem>();
	private PopupWindow mPopupWindow;
	/**
	 * Set by show and cleared by hide; it is the only guard that setMenuItems checks.
	 */
	private boolean mIsShowing = false;
	private boolean mHideOnSelect = true;
	private int mItemsPerLinePortrait = 3;
	private int mItemsPerLineLandscape = 6;

	public CustomMenu(Context context, OnMenuItemSelectedListener listener,
			LayoutInflater layoutInflater) {
		mContext = context;
		mListener = listener;
		mLayoutInflater = layoutInflater;
	}

	public boolean isShowing() {
		return mIsShowing;
	}

	public void setHideOnSelect(boolean hideOnSelect) {
		mHideOnSelect = hideOnSelect;
	}

	public void setItemsPerLineInPortraitOrientation(int count) {
		mItemsPerLinePortrait = count;
	}

	public void setItemsPerLineInLandscapeOrientation(int count) {
		mItemsPerLineLandscape = count;
	}

	/**
	 * The items may only be replaced while the menu is hidden.
	 */
	public void setMenuItems(ArrayList<CustomMenuItem> items) throws Exception {
		if (mIsShowing) {
			throw new Exception("Menu list may not be modified while menu is displayed.");
		}
		mMenuItems = items;
	}

	public void show(View anchor) {
		View menu = mLayoutInflater.inflate(R.layout.custom_menu, null);
		TableLayout table = (TableLayout) menu.findViewById(R.id.custom_menu_table);
		// Read on each show, so turning the device between shows changes the layout. perLine must
		// be above zero, because i % perLine throws ArithmeticException on zero.
		int perLine = mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? mItemsPerLineLandscape : mItemsPerLinePortrait;
		TableRow row = null;
		for (int i = 0; i < mMenuItems.size(); i++) {
			// A new row starts at every multiple of perLine: seven items at three per line give
			// rows of three, three and one.
			if (i % perLine == 0) {
				row = new TableRow(mContext);
				table.addView(row);
			}
			final CustomMenuItem item = mMenuItems.get(i);
			// Inflating against the row without attaching gives the item TableRow layout params;
			// row.addView below attaches it.
			View itemView = mLayoutInflater.inflate(R.layout.custom_menu_item, row, false);
			((ImageView) itemView.findViewById(R.id.custom_menu_item_icon))
					.setImageResource(item.getImageResourceId());
			((TextView) itemView.findViewById(R.id.custom_menu_item_caption))
					.setText(item.getCaption());
			itemView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The popup is dismissed before the listener runs, so a listener that opens
					// another screen or calls show again starts from a hidden menu.
					if (mHideOnSelect) {
						hide();
					}
					mListener.MenuItemSelectedEvent(item);
				}
			});
			row.addView(itemView);
		}
		mPopupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
		mIsShowing = true;
	}

	public void hide() {
		mIsShowing = false;
		// hide may be called before any show, when there is no popup yet.
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}
}
