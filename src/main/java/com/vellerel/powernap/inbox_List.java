/*
 * Shows a title-less screen whose list view, found by the platform list id, is bound through
 * CustomAdapterSms to a list of search_resultSms entries. GetSearchResult stores the new list in
 * results as well as returning it, so results and searchResults name the same list object that the
 * adapter was built with.
 */
package com.vellerel.powernap;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class inbox_List extends Activity{
	String value;
	search_resultSms sr;
	CustomAdapterSms adapter;
	ArrayList<HashMap<String, String>> contactList = new ArrayList<HashMap<String, String>>();
	JSONArray jsonArray;
	JSONObject jsonObject;
	Cursor c;
	private String respons;
	private static final String SMS = "email";
	private static final String SENDER = "";
	private static final String DATED = "";
	private static final String MOB = "";
	ArrayList<search_resultSms> results;
	ArrayList<search_resultSms> searchResults;
	ListView lv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.inboxlist);
		// GetSearchResult always returns a new empty list, so the screen starts empty.
		searchResults = GetSearchResult();
		lv = (ListView) findViewById(android.R.id.list);
		adapter = new CustomAdapterSms(this, searchResults);
		
		lv.setAdapter(adapter); 
	}
	

	/**
	 * Replaces results with a new list on every call, so each call gives a different object.
	 */
	private ArrayList<search_resultSms> GetSearchResult() {
		results = new ArrayList<search_resultSms>();    
		return results;
	}
	
}
