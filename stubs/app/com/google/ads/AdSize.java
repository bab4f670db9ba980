// Stand-in for the ad network's banner sizes (stubs/, see README).
package com.google.ads;

public class AdSize {
	/**
	 * BANNER has no width or height here. The library's BANNER is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}
