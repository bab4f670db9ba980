/*
 * Shows the power nap steps screen without a title bar, with an underlined bold header and a
 * button that closes the screen.
 */
package com.vellerel.powernap;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class BanifitActivity extends Activity
{
 // This are declaration of instance variable that should be use . 
	Button canclebt;
	TextView headerTextView;
	Bundle bundle=new Bundle();
   String screen;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.benifitxml);

		
		
		headerTextView=(TextView) findViewById(R.id.hederText);
		
				
				// Underline and bold both cover the whole string, from 0 to its length, with flags
				// 0.
				SpannableString content = new SpannableString("Steps for power nap");
				content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
				content.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), 0);
				
               
				headerTextView.setText(content);
		 Typeface headerTypeface =Typeface.createFromAsset(getAssets(),"fonts/BEBAS__.TTF");
		
		bundle=getIntent().getExtras();
		// The launching intent must carry a "screen" extra; get(...).toString() reads it as text
		// whatever type it was stored as.
		screen=bundle.get("screen").toString();
		
		
		
		
		
		
		canclebt=(Button) findViewById(R.id.canclebtn);
		// Closing only finishes this activity, returning to whichever screen started it.
		canclebt.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
			
				finish();
				
			}
		});
		
	}
}
