/*
 * Tests the home screen with Robolectric: the tile grid, the sliding right menu with its app list
 * and app of the day, and the menu's mail, rate, store, share and about buttons. It also checks
 * how apps saved through ConfigParser reach the menu. Each check clicks a view and compares the
 * intent returned by Screens.next(), expecting null where no screen should start. The last test
 * swaps in a shadow so that no default apps exist.
 */
package com.velraria.tester.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedor.lib.ConfigParser;
import com.selnedor.lib.LibConstants;
import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;
import com.velraria.tester.ads.DeviceFreeApp;
import com.velraria.tester.button.ButtonTesterActivity;
import com.velraria.tester.camera.CameraOptionActivity;
import com.velraria.tester.gps.GPSTrackingActivity;
import com.velraria.tester.info.BatteryInfo;
import com.velraria.tester.info.BuildInfoActivity;
import com.velraria.tester.network.NetworkOptionActivity;
import com.velraria.tester.recorder.SoundRecorder;
import com.velraria.tester.rootchecker.CheckerActivity;
import com.velraria.tester.screen.ScreenOptionActivity;
import com.velraria.tester.sensor.SensorOptionActivity;
import com.velraria.tester.sound.SoundOptionActivity;
import com.velraria.tester.taskmanager.TaskManagerActivity;
import com.velraria.tester.touch.TouchOptionActivity;
import com.velraria.tester.vibration.VibrationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Expected label string and target activity for each grid position, in display order; the loop
	 * below indexes it by position.
	 */
	static final Object[][] TILES = { { R.string.lablel_screen, ScreenOptionActivity.class },
			{ R.string.lablel_touch, TouchOptionActivity.class }, { R.string.lablel_gps, GPSTrackingActivity.class },
			{ R.string.lablel_sensor, SensorOptionActivity.class }, { R.string.test_button, ButtonTesterActivity.class },
			{ R.string.lablel_sound, SoundOptionActivity.class }, { R.string.lablel_vibration, VibrationActivity.class },
			{ R.string.lablel_network, NetworkOptionActivity.class }, { R.string.lablel_camera, CameraOptionActivity.class },
			{ R.string.lablel_micro, SoundRecorder.class }, { R.string.lablel_battery, BatteryInfo.class },
			{ R.string.lablel_root, CheckerActivity.class }, { R.string.lablel_task, TaskManagerActivity.class },
			{ R.string.lablel_infor, BuildInfoActivity.class }, { R.string.title_freeApp, DeviceFreeApp.class } };

	@Test
	public void tilesInOrderOpenTheScreenOfTheirCodeAlsoWhenRecycled() throws Exception {
		Activity home = Screens.home();
		GridView grid = home.findViewById(R.id.gridViewFunctionList);
		assertEquals(15, grid.getAdapter().getCount());
		// Passed back as the convertView, so every tile after the first is a recycled view that
		// must be rebound with its own label and click target.
		View tile = null;
		for (int i = 0; i < 15; i++) {
			tile = grid.getAdapter().getView(i, tile, grid);
			assertEquals(home.getString((Integer) TILES[i][0]), ((TextView) tile.findViewById(R.id.labelFunction)).getText().toString());
			tile.performClick();
			assertEquals(((Class<?>) TILES[i][1]).getName(), Screens.next().getComponent().getClassName());
		}
	}

	@Test
	public void homeButtonSlidesMenuWithAppsAndAppOfDay() throws Exception {
		DeviceDoctorActivity home = (DeviceDoctorActivity) Screens.home();
		View menu = home.findViewById(R.id.menu_frame);
		assertFalse(menu.isShown());
		shadowOf(home).clickMenuItem(android.R.id.home);
		// Lets the slide animation finish before visibility is checked.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(menu.isShown());
		// Two default apps are listed before any saved ones arrive.
		assertEquals(2, ((GridView) home.findViewById(R.id.gridViewMenuRightAppList)).getAdapter().getCount());
		home.findViewById(R.id.imageViewAppOfDay).performClick();
		// The app-of-day image opens the store page of that app's package.
		assertEquals("market://details?id=" + ((RightMenuFragment) home.menuFragment).appOfDay.packageName, Screens.next().getDataString());
		shadowOf(home).clickMenuItem(android.R.id.home);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertFalse(menu.isShown());
	}

	static Intent click(View root, int id) {
		root.findViewById(id).performClick();
		return Screens.next();
	}

	@Test
	public void menuButtonsMailRateStoreShareAboutAndGift() throws Exception {
		Activity a = Screens.home();
		View home = a.getWindow().getDecorView();
		// The gift button starts no screen.
		assertNull(click(home, R.id.imageButtonRightMenuGift));
		Intent mail = click(home, R.id.imageButtonRightMenuFeedback);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:" + AppConstants.contactEmail, mail.getDataString());
		assertEquals("market://details?id=" + a.getPackageName(), click(home, R.id.imageButtonRightMenuRate).getDataString());
		String store = click(home, R.id.imageButtonRightMenuStore).getDataString();
		// The actual URL is the failure message. It is also kept for the about dialog, whose
		// more-apps button must open the same search.
		assertTrue(store, store.startsWith("market://search"));
		Intent share = click(home, R.id.imageButtonRightMenuShare);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// Share wraps an ACTION_SEND intent in a chooser.
		assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

		// The about dialog's buttons are checked in turn; opens holds, at the same index, the data
		// each must start, with null for the OK button that only closes.
		int[] buttons = { com.selnedor.R.id.dialog_aout_confim_send_email, com.selnedor.R.id.dialog_about_confim_more_app,
				com.selnedor.R.id.dialog_about_confim_oke };
		String[] opens = { "mailto:" + AppConstants.contactEmail, store, null };
		for (int i = 0; i < 3; i++) {
			// Each button dismisses the dialog, so it is reopened on every pass.
			assertNull(click(home, R.id.imageButtonRightMenuAbout));
			Dialog about = ShadowDialog.getLatestDialog();
			assertTrue(about.isShowing());
			// The title is the app name with the version name in parentheses.
			assertEquals(a.getString(R.string.app_name) + " (1.0)",
					((TextView) about.findViewById(com.selnedor.R.id.AboutTitle)).getText().toString());
			assertNotNull(((ImageView) about.findViewById(com.selnedor.R.id.imageViewAboutIcon)).getDrawable());
			Intent opened = click(about.getWindow().getDecorView(), buttons[i]);
			assertEquals(opens[i], opened == null ? null : opened.getDataString());
			assertFalse(about.isShowing());
		}
	}

	@Test
	public void savedAppsReachTheMenuOnResume() throws Exception {
		// The controller is kept so the test can pause and resume the same activity.
		ActivityController<?> c = Screens.homeController();
		DeviceDoctorActivity home = (DeviceDoctorActivity) c.get();
		GridView apps = home.findViewById(R.id.gridViewMenuRightAppList);
		assertEquals(2, apps.getAdapter().getCount());
		// Saved apps arrive asynchronously; waiting until the app-of-day list is non-empty makes
		// sure the resume below reads them.
		Screens.waitFor(() -> ConfigParser.getAppsFor(home, LibConstants.appOfDayKey).size() > 0);
		// Resuming refreshes the menu: the grid grows from 2 to 3 apps and the app of day becomes
		// the saved package.
		c.pause().resume();
		assertEquals(3, apps.getAdapter().getCount());
		assertEquals("com.selnedor.puzzle", ((RightMenuFragment) home.menuFragment).appOfDay.packageName);
		ImageView day = home.findViewById(R.id.imageViewAppOfDay);
		// The icon also loads asynchronously.
		Screens.waitFor(() -> day.getDrawable() != null);
		assertNotNull(day.getDrawable());
	}

	/**
	 * Shadow that replaces getDefaultApps with an empty list; it applies only to the test
	 * annotated with it.
	 */
	@Implements(ConfigParser.class)
	public static class NoDefaultApps {
		@Implementation
		public static List getDefaultApps(Context context) {
			return new ArrayList();
		}
	}

	@Test
	@Config(shadows = NoDefaultApps.class)
	public void withNoAppsTheMenuHidesGridAndAppOfDay() throws Exception {
		Activity home = Screens.home();
		// With no apps, both the grid and the app-of-day section are GONE.
		assertEquals(View.GONE, home.findViewById(R.id.gridViewMenuRightAppList).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.right_menu_app_day).getVisibility());
	}
}
