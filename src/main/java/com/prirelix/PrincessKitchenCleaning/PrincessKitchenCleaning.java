/*
 * Runs a Cocos2d-x game inside an Android activity and adds ads and analytics around it. onCreate
 * sets up Chartboost, a Google Analytics tracker, an AdMob interstitial, a banner and the ad
 * library configured through AdConfig. It stores them in static fields so the public static
 * methods can reach them without an instance. showChartBoostInterstital maps a scene key to a
 * Chartboost location and falls back to another network when that location has nothing cached.
 * Lifecycle callbacks forward to Chartboost, and closed locations are cached again by the
 * delegate.
 */
package com.prirelix.PrincessKitchenCleaning;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jxxv.cdgu220472.AdConfig;
import com.jxxv.cdgu220472.AdListener;
import com.jxxv.cdgu220472.Main;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PrincessKitchenCleaning extends Cocos2dxActivity {

	/**
	 * Set in onCreate, and every static method dereferences this field, mTracker or main, so none
	 * of them may be called before onCreate has run.
	 */
	static Cocos2dxActivity me;
	private static AdView adView;
	static InterstitialAd interstitial;
	private static Tracker mTracker;

	static {
		// A static initializer runs when the class loads, so the native library is in memory
		// before any instance or onCreate exists.
		System.loadLibrary("game");
	}

	private static Main main;
	private static String currentScene = "abc";
	private static boolean isCacheChartboost = false;
	private static boolean showairpush = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
	
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";

		// Chartboost is started here because onStart, which Android calls after onCreate, caches
		// locations through it.
		Chartboost.startWithAppId(this, appId, appSignature);
		Chartboost.onCreate(this);

		Chartboost.setDelegate(chartboostDelegate);

		// The tracker is the one sendScreenInfo reports to.
		mTracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_ANALYTICS_TRACKING_ID");

		// The first load is requested at creation, and each later show in showAdmobInterstital
		// requests the next ad.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		try {
			LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

			// Margins are in pixels, and setting gravity here replaces the BOTTOM |
			// CENTER_HORIZONTAL value passed to the constructor.
			adParams.leftMargin = 320;
			adParams.bottomMargin = 0;
			adParams.gravity = Gravity.NO_GRAVITY;
			adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");

			AdRequest request = new AdRequest.Builder()
			.build();

			if (adView != null)
				adView.loadAd(request);

			// addContentView adds the banner on top of the existing GL content instead of
			// replacing it.
			addContentView(adView, adParams);

		} catch (Exception e) {
			// Any failure while building the banner is only logged, and onCreate continues to set
			// up the remaining ads.
			Log.d("", "error: " + e);
		}

		// The library is configured and its listener set before new Main(this), so the Main
		// instance that ShowAipushSmartWall uses starts from these settings.
		AdConfig.setAppId(0);
		AdConfig.setApiKey("YOUR_AIRPUSH_API_KEY");
		AdConfig.setCachingEnabled(false);
		AdConfig.setTestMode(false);

		AdListener listener = new AdListener() {

			@Override
			public void onIntegrationError(String errorMessage) {
				Log.d("airpush......", "onIntegrationError");

			}

			@Override
			public void onCloseListener() {
			}

			@Override
			public void onAdShowing() {
				Log.d("airpush......", "onadshowing");

			}

			@Override
			public void onAdLoadingListener() {
				Log.d("airpush......", "adloadinglistener");

			}

			@Override
			public void onAdLoadedListener() {
				Log.d("airpush......", "adloadedlistener");

			}

			@Override
			public void onAdExpandedListner() {

			}

			@Override
			public void onAdError(String errorMessage) {
				Log.d("airpush......", "onaderror");

			}

			@Override
			public void onAdClosed() {
				// Only this callback changes showairpush; the other callbacks just log or do
				// nothing.
				showairpush = false;

			}

			@Override
			public void onAdClickedListener() {

			}

			@Override
			public void onAdCached(AdConfig.AdType adType) {
				Log.d("airpush......", "adcached");

			}

			@Override
			public void noAdListener() {
				Log.d("airpush......", "noadlistener");

			}
		};

		AdConfig.setAdListener(listener);
		main = new Main(this);

	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// setEGLConfigChooser asks for 5/6/5 red, green and blue bits, no alpha, a 16-bit depth
		// buffer and an 8-bit stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// create a depth and stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	/**
	 * The name gets the prefix "Image~", so "main" is sent as screen "Image~main". Advertising ID
	 * collection is switched on again on each call before the screen-view hit is sent.
	 */
	public static void sendScreenInfo(String scenename) {
		Log.i("googole analytics", "Setting screen name: " + scenename);
		mTracker.setScreenName("Image~" + scenename);
		mTracker.enableAdvertisingIdCollection(true);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * The work is posted to the UI thread. The keys map as "main" to Main Menu with the smart wall
	 * as fallback, "mid" to Game Screen, "last" to Game Over and "quit" to Quit, and those three
	 * fall back to AdMob. Any other key only updates currentScene. For example, "mid" with nothing
	 * cached at Game Screen calls showAdmobInterstital.
	 */
	public static void showChartBoostInterstital(String scene) {
		final String adname = scene;
		me.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				currentScene = adname;
				Log.d("Chartboost Interstial",
						"caching chartboost interstial here from java..........");
				// Chartboost first, then a fallback ad network
				if (adname.equals("main")) {

					if (Chartboost.hasInterstitial("Main Menu")) {

						Chartboost.showInterstitial("Main Menu");
					} else {
						ShowAipushSmartWall();
					}
				} else if (adname.equals("mid")) {
					if (Chartboost.hasInterstitial("Game Screen")) {

						Chartboost.showInterstitial("Game Screen");
					} else {
						showAdmobInterstital();
					}
				} else if (adname.equals("last")) {
					if (Chartboost.hasInterstitial("Game Over")) {

						Chartboost.showInterstitial("Game Over");
					} else {
						showAdmobInterstital();
					}
				} else if (adname.equals("quit")) {
					if (Chartboost.hasInterstitial("Quit")) {

						Chartboost.showInterstitial("Quit");
					} else {
						showAdmobInterstital();
					}
				}
			}
		});
	}

	/**
	 * Shows the loaded interstitial and at once requests a new one, so a later call has an ad to
	 * show. The listener attached afterwards only logs and delegates to super.
	 */
	public static void showAdmobInterstital() {

		me.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				interstitial.show();
				AdRequest adRequest = new AdRequest.Builder().build();

				// Begin loading your interstitial.
				interstitial.loadAd(adRequest);
				// Set the AdListener.
				interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
					}

					@Override
					public void onAdClosed() {
						Log.d("Admob Interstial",
								"Loading Admob interstial here from java..........");

						super.onAdClosed();
					}
				});
				Log.d("Admob Interstial",
						"Showing Admob interstial here from java..........");
			}
		});

	}

	@Override
	protected void onStart() {
		super.onStart();
		// All four locations are requested each time the activity starts, so hasInterstitial in
		// showChartBoostInterstital can find them.
		Chartboost.onStart(this);

		Chartboost.cacheInterstitial("Main Menu");

		Chartboost.cacheInterstitial("Game Screen");
		Chartboost.cacheInterstitial("Game Over");
		Chartboost.cacheInterstitial("Quit");

	}

	@Override
	public void onResume() {
		super.onResume();

		Chartboost.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Chartboost.onStop(me);
	}

	@Override
	public void onPause() {
		super.onPause();
		Chartboost.onPause(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Chartboost.onDestroy(this);

	}

	@Override
	public void onBackPressed() {
		// If an interstitial is on screen, close it. Otherwise continue as
		// normal.
		if (Chartboost.onBackPressed())
			return;
		else
			super.onBackPressed();
	}

	/**
	 * Chartboost interstitial callbacks
	 */
	ChartboostDelegate chartboostDelegate = new ChartboostDelegate() {

		// A failed load is ignored, so hasInterstitial stays false for that location and
		// showChartBoostInterstital takes its fallback.
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
		}

		public void didDisplayInterstitial(String location) {
			Log.d("Chartboost", "didDisplayInterstitial");
		}

		public void didCacheInterstitial(String location) {
			Log.d("Chartboost Interstial",
					"cache DONE chartboost interstial here from java..........");
		}

		public void didClickInterstitial(String location) {

		}

		// Caching the closed location again lets the next request for the same scene key use
		// Chartboost. Location names other than the four are ignored.
		public void didCloseInterstitial(String location) {
			Log.d("Chartboost Close Interstial", "..........");
			if (location.equals("Main Menu")) {
				Chartboost.cacheInterstitial("Main Menu");
			} else if (location.equals("Game Screen")) {
				Chartboost.cacheInterstitial("Game Screen");
			} else if (location.equals("Game Over")) {
				Chartboost.cacheInterstitial("Game Over");
			} else if (location.equals("Quit")) {
				Chartboost.cacheInterstitial("Quit");
			}
		}

	};

	/**
	 * Uses the Main instance created at the end of onCreate.
	 */
	public static void ShowAipushSmartWall() {
		main.startInterstitialAd(AdConfig.AdType.smartwall);
	}

	/**
	 * Requests the "quit" ad before building the dialog. setCancelable(false) means back and
	 * outside taps do not dismiss the dialog, so only its two buttons close it.
	 */
	public static void showExitDialog() {
		me.runOnUiThread(new Runnable() {

			public void run() {
				showChartBoostInterstital("quit");
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						me);

				// set title
				alertDialogBuilder.setTitle("Princess Kitchen Cleaning");

				// set dialog message
				alertDialogBuilder.setMessage("Are you sure you want to exit!")
						.setCancelable(false);
				alertDialogBuilder.setPositiveButton("Exit",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// finish() is followed by System.exit(0), which ends the whole
								// process instead of just returning to the previous screen.
								me.finish();
								System.exit(0);

							}
						});

				alertDialogBuilder.setNegativeButton("Not Now",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();
			}
		});
	}

}
