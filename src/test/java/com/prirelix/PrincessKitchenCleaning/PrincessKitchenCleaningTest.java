package com.prirelix.PrincessKitchenCleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrincessKitchenCleaningTest {
	private ActivityController<? extends android.app.Activity> controller;
	private PrincessKitchenCleaning activity;

	@Before
	public void start() throws Exception {
		controller = GameLauncher.launch();
		activity = (PrincessKitchenCleaning) controller.get();
	}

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
	public void screenViewIsSentWithTheImagePrefix() {
		PrincessKitchenCleaning.sendScreenInfo("kitchen");
		assertEquals(1, logged("screenview hit Image~kitchen"));
	}
}
