// Stand-in for Chartboost's delegate: the callbacks that the Chartboost stand-in makes.
package com.chartboost.sdk;

/**
 * Only three callbacks; Chartboost's delegate has more.
 */
public abstract class ChartboostDelegate {
	public void didCacheInterstitial(String location) {
	}

	public void didDisplayInterstitial(String location) {
	}

	public void didCloseInterstitial(String location) {
	}
}
