// Stand-in for the ad network's extra request settings (stubs/, see README): it keeps nothing.
package com.google.ads.mediation.admob;

public class AdMobAdapterExtras {

	/**
	 * The pair is dropped, while the library's extras carry it with the request.
	 */
	public AdMobAdapterExtras addExtra(String key, Object value) {
		return this;
	}
}
