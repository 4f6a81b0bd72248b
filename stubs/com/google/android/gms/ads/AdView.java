// Stand-in for AdMob's banner view, with no network: loading logs the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here, unlike AdMob.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.d("AdMob stand-in", "banner loaded " + adUnitId);
	}
}
