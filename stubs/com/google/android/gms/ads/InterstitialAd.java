// Stand-in for AdMob's interstitial, with no network: loading makes it ready, and with no user here a
// shown ad counts as closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "AdMob stand-in";
	private AdListener listener = new AdListener() {
	};
	private boolean ready;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		ready = true;
		Log.d(TAG, "interstitial loaded");
		listener.onAdLoaded();
	}

	public void show() {
		if (!ready)
			return;
		ready = false;
		Log.d(TAG, "interstitial shown");
		// AdMob calls this only when the user dismisses.
		listener.onAdClosed();
	}
}
