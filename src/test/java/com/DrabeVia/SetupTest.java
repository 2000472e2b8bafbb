/*
 * Exercises the setup screen through its NumberPicker children and spinner, and through
 * ActionPage's static ad helpers. Loading an ad makes it ready at once and calls onAdLoaded.
 * Showing one clears readiness and opens a dialog whose dismissal calls onAdClosed. GrenadeTest
 * reuses openSetup and tap.
 */
package com.DrabeVia;

import static com.DrabeVia.StartTest.resolve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2 and 6: the setup screen, its pickers and the interstitial ad. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
	/**
	 * Child indexes in a NumberPicker, which adds its "-" button, value text and "+" button in
	 * that order.
	 */
	static final int DOWN = 0;
	static final int UP = 2;

	/** Opens the setup screen the way the splash does. */
	static ActionPage openSetup() {
		return Robolectric.buildActivity(ActionPage.class,
				new Intent("com.KevvApps.SmokeGrenade.CLEARSCREEN")).setup().get();
	}

	/** Taps a picker's "-" (DOWN) or "+" (UP) button. */
	static void tap(Activity screen, int picker, int button, int times) {
		NumberPicker numbers = screen.findViewById(picker);
		for (int i = 0; i < times; i++) {
			numbers.getChildAt(button).performClick();
		}
	}

	@Test
	public void setTimerOpensChosenColourWithPickedTime() {
		ActionPage setup = openSetup();
		tap(setup, R.id.picker, UP, 2);
		tap(setup, R.id.picker2, UP, 3);
		((Spinner) setup.findViewById(R.id.spinner)).setSelection(2);
		// Idling the main looper lets the spinner deliver its new selection before the button
		// reads it.
		shadowOf(Looper.getMainLooper()).idle();
		setup.findViewById(R.id.settimer).performClick();
		assertEquals(ActionPageV2.class.getName(), resolve(shadowOf(setup).getNextStartedActivity()));
		assertEquals(2, ActionPage.getMin());
		assertEquals(3, ActionPage.getSec());
	}

	@Test
	public void everyActionTheCodeStartsOpensItsScreen() {
		Class<?>[] screens = {ActionPage.class, ActionPage2.class, ActionPageY2.class,
				ActionPageV2.class, ActionPageR2.class, ActionPage3.class, ActionPageY3.class,
				ActionPageV3.class, ActionPageR3.class};
		// Each suffix is appended to the shared action prefix and must resolve, through the
		// manifest, to the screen at the same index.
		String[] actions = {"", "2", "Y2", "V2", "R2", "3", "Y3", "V3", "R3"};
		for (int i = 0; i < screens.length; i++) {
			Intent intent = new Intent("com.KevvApps.SmokeGrenade.CLEARSCREEN" + actions[i]);
			assertEquals(screens[i].getName(), resolve(intent));
		}
	}

	@Test
	public void pickersStayInTheirRange() {
		ActionPage setup = openSetup();
		tap(setup, R.id.picker, DOWN, 1);
		assertEquals(0, ActionPage.getMin());
		// From 0, twelve taps up are expected to stop at 10, since step clamps every move into the
		// picker's range.
		tap(setup, R.id.picker, UP, 12);
		assertEquals(10, ActionPage.getMin());
		// Sixty-one taps run the seconds picker to its top end, so the one tap down checks that
		// stepping back from that end gives the 59 asserted.
		tap(setup, R.id.picker2, UP, 61);
		tap(setup, R.id.picker2, DOWN, 1);
		assertEquals(59, ActionPage.getSec());
	}

	@Test
	public void loadedAdShowsAndClosingLoadsTheNext() {
		openSetup();
		assertTrue(ActionPage.interstitial.isLoaded());
		ActionPage.showad();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertFalse(ActionPage.interstitial.isLoaded());
		ad.dismiss();
		// The dismiss listener is delivered through the main looper, so the looper must be idled
		// before onAdClosed can load the next ad.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ActionPage.interstitial.isLoaded());
	}

	@Test
	public void adAskedForBeforeItLoadsShowsOnceLoaded() {
		ActionPage setup = openSetup();
		ActionPage.showad();
		Dialog first = ShadowDialog.getLatestDialog();
		// The first show cleared readiness, so this second request opens no dialog. Reloading must
		// then show the ad that was still asked for.
		ActionPage.showad();
		assertSame(first, ShadowDialog.getLatestDialog());
		setup.requestNewInterstitial();
		Dialog second = ShadowDialog.getLatestDialog();
		assertNotSame(first, second);
		assertTrue(second.isShowing());
	}
}
