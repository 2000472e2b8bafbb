/*
 * Drives the pull-pin and smoke screens under Robolectric. Tests reach them either through the
 * intent the setup screen itself starts, or by starting them directly after opening setup. They
 * clear ActionPage's static fields to act out a process restored partway through. Timed steps are
 * checked by moving the main looper's clock forward in measured slices.
 */
package com.DrabeVia;

import static com.DrabeVia.SetupTest.UP;
import static com.DrabeVia.StartTest.resolve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 3, 4 and 5: the pull-pin and smoke screens. */
@RunWith(RobolectricTestRunner.class)
public class GrenadeTest {
	/** Tells the host's media player about the two sounds, as a device knows its files. */
	@Before
	public void knowSounds() {
		// Each raw sound is registered under an android.resource URI built from the package and
		// its resource id, with a 500 ms duration and no preparation delay; Robolectric's media
		// player rejects a data source it has no info for.
		for (int sound : new int[] {R.raw.a, R.raw.smokesound}) {
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://com.DrabeVia/" + sound),
					new ShadowMediaPlayer.MediaInfo(500, 0));
		}
	}

	/**
	 * Sends only an ACTION_DOWN at (10, 10), with down and event times of 0, so the screens under
	 * test are expected to act on the press alone.
	 */
	static void touch(Activity screen, int area) {
		screen.findViewById(area).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	@Test
	public void pulledPinCountsDownPickedTimeThenOpensSmoke() {
		ActionPage setup = SetupTest.openSetup();
		// Two taps up on the seconds picker from 0 make a 2 second timer, which the 1900 ms wait
		// and the further 200 ms wait below fall on either side of.
		SetupTest.tap(setup, R.id.picker2, UP, 2);
		setup.findViewById(R.id.settimer).performClick();
		// As when the process is killed and restored on the pull-pin screen.
		ActionPage.timerminutes = ActionPage.timerseconds = null;
		// The pull-pin screen is built from the very intent setup started, so with the static
		// fields cleared the test expects the time to reach it through that intent.
		ActionPage2 pin = Robolectric.buildActivity(ActionPage2.class,
				shadowOf(setup).getNextStartedActivity()).setup().get();
		touch(pin, R.id.pullpin);
		assertNull(pin.findViewById(R.id.pullpin));
		// At 1900 ms, still under the 2000 ms picked, nothing has started; after 200 ms more, at
		// 2100 ms, the smoke screen has opened and the pin screen is finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(pin).getNextStartedActivity());
		assertFalse(pin.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(ActionPage3.class.getName(), resolve(shadowOf(pin).getNextStartedActivity()));
		assertTrue(pin.isFinishing());
	}

	@Test
	public void backOnPullPinScreenIsRefused() {
		SetupTest.openSetup();
		// Setup is opened first so that this directly created screen starts with whatever setup
		// leaves in ActionPage's static fields, such as the interstitial the smoke test clears.
		ActionPage2 pin = Robolectric.setupActivity(ActionPage2.class);
		pin.onBackPressed();
		assertEquals("TOO LATE TO TURN BACK NOW...SMOKE 'EM!", ShadowToast.getTextOfLatestToast());
		assertFalse(pin.isFinishing());
	}

	@Test
	public void smokeScreenShowsAdOnTouchAndClosesOnBack() {
		SetupTest.openSetup();
		ActionPageR3 smoke = Robolectric.setupActivity(ActionPageR3.class);
		touch(smoke, R.id.flamesr);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(smoke.isFinishing());
		// Restored on the smoke screen: the setup screen has not made the ad yet.
		ActionPage.interstitial = null;
		// A second smoke screen, touched while no interstitial exists, must still finish.
		touch(smoke = Robolectric.setupActivity(ActionPageR3.class), R.id.flamesr);
		assertTrue(smoke.isFinishing());
		ActionPageR3 again = Robolectric.setupActivity(ActionPageR3.class);
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}
}
