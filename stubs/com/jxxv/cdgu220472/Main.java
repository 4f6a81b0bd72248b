// Stand-in for Airpush's ad starter, with no network: starting an ad tells the listener that it is showing.
package com.jxxv.cdgu220472;

import android.app.Activity;
import android.util.Log;

public class Main {
	public Main(Activity activity) {
		Log.d("Airpush stand-in", "Main created");
	}

	public void startInterstitialAd(AdConfig.AdType adType) {
		Log.d("Airpush stand-in", "showing " + adType);
		AdConfig.listener.onAdShowing();
	}
}
