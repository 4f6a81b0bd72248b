// Stand-in for the Chartboost SDK, with no network: caching a location makes an ad ready there.
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private static final String TAG = "Chartboost stand-in";
	private static final Set<String> cached = new HashSet<String>();
	private static ChartboostDelegate delegate = new ChartboostDelegate() {
	};
	private static String onScreen;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.d(TAG, "start " + appId);
		cached.clear();
		onScreen = null;
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	/**
	 * Caching here is immediate: the location is ready and didCacheInterstitial fires before the
	 * call returns, while the real SDK fetches the ad over the network and calls back later.
	 */
	public static void cacheInterstitial(String location) {
		Log.d(TAG, "cached " + location);
		cached.add(location);
		delegate.didCacheInterstitial(location);
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		if (cached.remove(location)) {
			Log.d(TAG, "showing " + location);
			onScreen = location;
			delegate.didDisplayInterstitial(location);
		}
	}

	public static boolean onBackPressed() {
		if (onScreen == null)
			return false;
		String location = onScreen;
		onScreen = null;
		Log.d(TAG, "closed " + location);
		delegate.didCloseInterstitial(location);
		return true;
	}

	public static void onCreate(Activity activity) { Log.d(TAG, "onCreate"); }
	public static void onStart(Activity activity) { Log.d(TAG, "onStart"); }
	public static void onResume(Activity activity) { Log.d(TAG, "onResume"); }
	public static void onPause(Activity activity) { Log.d(TAG, "onPause"); }
	public static void onStop(Activity activity) { Log.d(TAG, "onStop"); }
	public static void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }
}
