// Stand-in for Google Analytics' tracker: send logs the hit with the screen name; no server.
package com.google.android.gms.analytics;

import java.util.Map;

import android.util.Log;

public class Tracker {
	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * Ignored here, unlike Analytics.
	 */
	public void enableAdvertisingIdCollection(boolean enabled) {
	}

	public void send(Map<String, String> hit) {
		Log.d("Analytics stand-in", hit.get("&t") + " hit " + screenName);
	}
}
