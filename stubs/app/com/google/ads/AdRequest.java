// Stand-in for the ad network's request (stubs/, see README): it keeps nothing and sends nothing.
package com.google.ads;

import com.google.ads.mediation.admob.AdMobAdapterExtras;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/**
	 * The device is not recorded. The library's request adds it to its test devices so that device
	 * gets test ads.
	 */
	public AdRequest addTestDevice(String device) {
		return this;
	}

	public AdRequest setNetworkExtras(AdMobAdapterExtras extras) {
		return this;
	}
}
