// The start: does the Android host's part. It resolves the app's launcher intent through the package
// manager and starts that activity with Robolectric, the log going to stdout.
package com.prirelix.PrincessKitchenCleaning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	/**
	 * Resolves the activity from the app's launcher intent instead of naming it, so an app with no
	 * launcher activity fails here with NullPointerException.
	 */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		System.out.println("Launching " + intent.getComponent().flattenToShortString());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Left resumed, as after a real launch; callers pause, stop and destroy it.
		return Robolectric.buildActivity(activity, intent).create().start().resume();
	}

	@Test
	public void start() throws ClassNotFoundException {
		ShadowLog.stream = System.out;
		launch();
	}
}
