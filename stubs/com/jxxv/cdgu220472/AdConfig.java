// Stand-in for Airpush's settings: it keeps the listener that Main tells.
package com.jxxv.cdgu220472;

import android.util.Log;

public class AdConfig {
	public enum AdType {
		smartwall
	}

	static AdListener listener;

	public static void setAppId(int appId) {
		Log.d("Airpush stand-in", "app id " + appId);
	}

	public static void setApiKey(String apiKey) {
	}

	public static void setCachingEnabled(boolean enabled) {
	}

	public static void setTestMode(boolean testMode) {
	}

	public static void setAdListener(AdListener adListener) {
		listener = adListener;
	}
}
