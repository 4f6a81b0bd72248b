// Stand-in for Airpush's ad listener.
package com.jxxv.cdgu220472;

public interface AdListener {
	void onIntegrationError(String errorMessage);
	void onCloseListener();
	void onAdShowing();
	void onAdLoadingListener();
	void onAdLoadedListener();
	void onAdExpandedListner();
	void onAdError(String errorMessage);
	void onAdClosed();
	void onAdClickedListener();
	void onAdCached(AdConfig.AdType adType);
	void noAdListener();
}
