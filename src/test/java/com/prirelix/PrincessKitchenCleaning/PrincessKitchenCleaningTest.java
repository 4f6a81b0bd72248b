package com.prirelix.PrincessKitchenCleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrincessKitchenCleaningTest {
	/**
	 * Log texts the tests count. A message must match in full, since logged compares with equals.
	 */
	private static final String CHARTBOOST_SHOWN = "didDisplayInterstitial";
	private static final String ADMOB_SHOWN = "interstitial shown";
	private static final String AIRPUSH_SHOWN = "onadshowing";
	private static final String ADMOB_CLOSED = "Loading Admob interstial here from java..........";
	private ActivityController<? extends android.app.Activity> controller;
	private PrincessKitchenCleaning activity;

	@Before
	public void start() throws Exception {
		controller = GameLauncher.launch();
		activity = (PrincessKitchenCleaning) controller.get();
	}

	/**
	 * Counts log entries under any tag whose message equals the argument exactly, so a longer
	 * message that merely contains it adds nothing.
	 */
	private static int logged(String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.msg.equals(message))
				count++;
		return count;
	}

	@Test
	public void startShowsTheGameAndTheBannerAndStartsTheAds() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(content.getChildAt(1) instanceof AdView);
		ViewGroup.MarginLayoutParams banner = (ViewGroup.MarginLayoutParams) content.getChildAt(1).getLayoutParams();
		assertEquals(320, banner.leftMargin);
		assertEquals(0, banner.bottomMargin);
		assertNull(activity.getActionBar());
		assertEquals(1, logged("EGL config 5/6/5/0/16/8"));
		for (String location : new String[] { "Main Menu", "Game Screen", "Game Over", "Quit" })
			assertEquals(1, logged("cached " + location));
		controller.pause().stop().destroy();
		for (String step : new String[] { "onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy" })
			assertEquals(1, logged(step));
	}

	@Test
	public void eachSceneShowsChartboostThenFallsBack() {
		for (String scene : new String[] { "main", "mid", "last", "quit" }) {
			PrincessKitchenCleaning.showChartBoostInterstital(scene);
			PrincessKitchenCleaning.showChartBoostInterstital(scene);
		}
		assertEquals(4, logged(CHARTBOOST_SHOWN));
		assertEquals(1, logged(AIRPUSH_SHOWN));
		assertEquals(3, logged(ADMOB_SHOWN));
		ShadowLog.clear();
		// After clearing the log, a scene name outside the four gives no ad from any network.
		PrincessKitchenCleaning.showChartBoostInterstital("other");
		assertEquals(0, logged(CHARTBOOST_SHOWN) + logged(ADMOB_SHOWN) + logged(AIRPUSH_SHOWN));
	}

	@Test
	public void admobListenerHearsTheNextClose() {
		PrincessKitchenCleaning.showAdmobInterstital();
		// The first show logs no close message. The second show logs it once, so only the close
		// after the second show reaches the listener that logs it.
		assertEquals(0, logged(ADMOB_CLOSED));
		PrincessKitchenCleaning.showAdmobInterstital();
		assertEquals(2, logged(ADMOB_SHOWN));
		assertEquals(1, logged(ADMOB_CLOSED));
	}

	@Test
	public void smartWallReachesTheAirpushListener() {
		PrincessKitchenCleaning.ShowAipushSmartWall();
		assertEquals(1, logged(AIRPUSH_SHOWN));
	}

	@Test
	public void closedLocationsAreCachedAgain() {
		String[] scenes = { "main", "mid", "last", "quit" };
		for (String scene : scenes) {
			// Back closes the shown ad. The close caches the location again through the delegate,
			// so the second show also displays: 4 scenes × 2 = 8.
			PrincessKitchenCleaning.showChartBoostInterstital(scene);
			activity.onBackPressed();
			PrincessKitchenCleaning.showChartBoostInterstital(scene);
		}
		assertEquals(8, logged(CHARTBOOST_SHOWN));
		// A close for an unknown location must not trigger a new cache.
		activity.chartboostDelegate.didCloseInterstitial("Other");
		assertEquals(0, logged("cached Other"));
	}

	@Test
	public void backClosesChartboostFirst() {
		PrincessKitchenCleaning.showChartBoostInterstital("mid");
		activity.onBackPressed();
		assertEquals(1, logged(".........."));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void screenViewIsSentWithTheImagePrefix() {
		PrincessKitchenCleaning.sendScreenInfo("kitchen");
		assertEquals(1, logged("screenview hit Image~kitchen"));
	}

	@Test
	public void exitDialogAsksAfterTheQuitAd() {
		PrincessKitchenCleaning.showExitDialog();
		assertEquals(1, logged("showing Quit"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals("Princess Kitchen Cleaning", shadow.getTitle());
		assertEquals("Are you sure you want to exit!", shadow.getMessage());
		assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertFalse(shadow.isCancelable());
		assertEquals("Not Now", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs any work the click posted before isShowing and isFinishing
		// are checked.
		shadowOf(activity.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
