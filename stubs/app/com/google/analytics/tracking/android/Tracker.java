// Stand-in for the analytics service's tracker (stubs/, see README): it sends nothing.
package com.google.analytics.tracking.android;

public class Tracker {

	/**
	 * The event is dropped. The library's tracker sends it as an event hit.
	 */
	public void trackEvent(String category, String action, String label, Long value) {
	}
}
