/*
 * Tests the options menu shared by the home screen and a test screen, using Robolectric. The Menu
 * is taken by reflection from the window's panel state, and items are fired with
 * performIdentifierAction. Each item is checked by the intent, dialog or screen it produces.
 */
package com.velraria.tester.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.widget.TextView;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;
import com.velraria.tester.ads.DeviceFreeApp;
import com.velraria.tester.screen.ScreenColorActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** The window's options panel (what the framework built from onCreateOptionsMenu). */
	static Object panel(Activity a) {
		// Passing true as the second argument asks the window to create the panel state if it does
		// not exist yet.
		return ReflectionHelpers.callInstanceMethod(a.getWindow(), "getPanelState",
				from(int.class, Window.FEATURE_OPTIONS_PANEL), from(boolean.class, true));
	}

	static Intent pick(Menu menu, int id) {
		menu.performIdentifierAction(id, 0);
		return Screens.next();
	}

	static void itemsWork(Activity a) throws Exception {
		Menu menu = ReflectionHelpers.getField(panel(a), "menu");
		// The auto test item first shows a dialog: later closes it without starting anything, and
		// rate closes it and starts the auto test.
		for (int button : new int[] { R.id.btn_dialog_rate_later, R.id.btn_dialog_rate_rate }) {
			assertNull(pick(menu, R.id.menu_auto_test));
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			dialog.findViewById(button).performClick();
			assertFalse(dialog.isShowing());
		}
		// After the rate button the auto test flag is set and the color screen is started.
		assertTrue(AppConstants.autoTestRunning);
		assertEquals(ScreenColorActivity.class.getName(), Screens.next().getComponent().getClassName());
		assertEquals("market://details?id=" + a.getPackageName(), pick(menu, R.id.menu_rate).getDataString());
		assertEquals(Intent.ACTION_CHOOSER, pick(menu, R.id.menu_share).getAction());
		assertEquals(DeviceFreeApp.class.getName(), pick(menu, R.id.menu_more).getComponent().getClassName());
		Activity info = Screens.open(pick(menu, R.id.menu_info));
		// The info screen opens with the slide-up enter transition.
		assertEquals(R.anim.slide_up_dialog, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
		assertEquals(InfoActivity.class, info.getClass());
		assertEquals("Device Tester 1.0", ((TextView) info.findViewById(R.id.tvInfoVersion)).getText().toString());
	}

	@Test
	public void homeOptionsMenuItemsWork() throws Exception {
		itemsWork(Screens.home());
	}

	@Test
	public void configButtonOpensTheSameMenuOnTestScreens() throws Exception {
		Activity screen = Screens.openTile(6);
		screen.findViewById(R.id.buttonConfig).performClick();
		// The config button opens the panel after a delay: it is closed right after the click and
		// open after 200 ms of looper time.
		assertFalse((Boolean) ReflectionHelpers.getField(panel(screen), "isOpen"));
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		assertTrue((Boolean) ReflectionHelpers.getField(panel(screen), "isOpen"));
		itemsWork(screen);
	}
}
