/*
 * Tests when the home screen asks the user to rate the app, using Robolectric. The count stored
 * under TEST_COUNT, the time of the last prompt and the auto test flag decide it. The tests set
 * these through Preferences, pause and resume the home screen, and advance the looper to see
 * whether the rate dialog appears.
 */
package com.velraria.tester.main;

import static org.junit.Assert.*;

import android.app.Dialog;

import com.selnedor.lib.Preferences;
import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
	Preferences prefs;

	@Before
	public void reset() {
		// A fresh Preferences on the application for each test.
		prefs = new Preferences(RuntimeEnvironment.getApplication());
	}

	/** The rate dialog shown within the given time, or null. */
	static Dialog prompt(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
		Dialog d = ShadowDialog.getLatestDialog();
		// Only a showing dialog that contains the rate message view counts, so other dialogs are
		// ignored.
		return d != null && d.isShowing() && d.findViewById(R.id.tv_dialog_rate_smg) != null ? d : null;
	}

	/** The app reads the wall clock: move the last prompt a minute back. */
	void minutePasses() {
		// Idling the looper does not move the wall clock, so the stored time is shifted instead;
		// 61 s clears the one-minute gap.
		prefs.putLong(AppConstants.KEY_LAST_RATE_PROMPT, prefs.getLong(AppConstants.KEY_LAST_RATE_PROMPT) - 61000);
	}

	@Test
	public void testScreensCountAndHomeAsksTwoSecondsAfterResume() throws Exception {
		prefs.putInt("TEST_COUNT", 6);
		ActivityController<?> home = Screens.homeController();
		Screens.open(Screens.tapTile(home.get(), 6));
		Screens.open(Screens.tapTile(home.get(), 0));
		// Each test screen opened raises the count by one: 6 + 2 = 8.
		assertEquals(8, prefs.getInt("TEST_COUNT"));
		home.pause().resume();
		// The prompt appears two seconds after resume: none by 1900 ms, shown by 2100 ms.
		assertNull(prompt(1900));
		Dialog rate = prompt(200);
		rate.findViewById(R.id.btn_dialog_rate_later).performClick();
		assertFalse(rate.isShowing());
		assertNull(Screens.next());
	}

	@Test
	public void asksOnlyAboveFiveOnMultiplesOfFourOncePerMinuteBeforeAutoTest() throws Exception {
		prefs.putInt("TEST_COUNT", 4);
		ActivityController<?> home = Screens.homeController();
		// Count 4 is not above five, 10 is not a multiple of four, and 12 meets both.
		assertNull(prompt(3000));
		prefs.putInt("TEST_COUNT", 10);
		home.pause().resume();
		assertNull(prompt(3000));
		prefs.putInt("TEST_COUNT", 12);
		home.pause().resume();
		prompt(3000).findViewById(R.id.btn_dialog_rate_later).performClick();
		home.pause().resume();
		assertNull(prompt(3000));
		minutePasses();
		home.pause().resume();
		prompt(3000).findViewById(R.id.btn_dialog_rate_later).performClick();
		AppConstants.autoTestRunning = true;
		minutePasses();
		home.pause().resume();
		assertNull(prompt(3000));
	}

	@Test
	public void rateOpensTheStorePageAndStopsAsking() throws Exception {
		prefs.putInt("TEST_COUNT", 8);
		ActivityController<?> home = Screens.homeController();
		prompt(3000).findViewById(R.id.btn_dialog_rate_rate).performClick();
		assertEquals("market://details?id=" + home.get().getPackageName(), Screens.next().getDataString());
		minutePasses();
		home.pause().resume();
		assertNull(prompt(3000));
	}
}
