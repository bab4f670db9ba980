// Stand-in for the ad network's banner view (stubs/, see README): an empty layout the footer can
// hold. It loads, shows and sends nothing.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

	/**
	 * The size and ad unit id are ignored. The library's view keeps both to request a matching ad.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest adRequest) {
	}
}
