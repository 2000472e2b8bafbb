/*
 * Checks that the launcher intent resolves to the splash activity, and that the splash finishes
 * and starts the setup screen. The other tests share resolve, which maps an intent to the activity
 * class name the package manager picks.
 */
package com.DrabeVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the app started as a launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** The activity that the package manager opens for an intent. */
	static String resolve(Intent intent) {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
	}

	@Test
	public void launcherShowsSplashThenOpensSetupScreen() throws InterruptedException {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.DrabeVia");
		assertEquals(SmokeGrenadeTimerActivity.class.getName(), resolve(launch));
		SmokeGrenadeTimerActivity splash =
				Robolectric.buildActivity(SmokeGrenadeTimerActivity.class, launch).setup().get();
		// Waits on the wall clock rather than the looper, checking every 20 ms for up to 5000 ms
		// before asserting.
		long deadline = System.currentTimeMillis() + 5000;
		while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
		assertTrue(splash.isFinishing());
		assertEquals(ActionPage.class.getName(), resolve(shadowOf(splash).getNextStartedActivity()));
	}
}
