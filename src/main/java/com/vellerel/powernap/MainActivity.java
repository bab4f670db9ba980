/*
 * Shows the About screen, sets its header in code to "About Power Nap" in bold and underlined, and
 * closes itself when the cancel button is tapped.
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

/**
 * The About screen, opened from the home and nap screens; its cancel button closes it.
 */
public class MainActivity extends Activity
{
	Button canclebt;
	TextView headerTextView;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Has to precede setContentView, or the window rejects the feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.aboutxml);

		headerTextView=(TextView) findViewById(R.id.hederText);

		SpannableString content = new SpannableString("About Power Nap");
		// Both spans run from 0 to the text's length, so every character is styled.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		content.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), 0);
		headerTextView.setText(content);

		canclebt=(Button) findViewById(R.id.canclebtn);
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
