/*
 * Tests the root checker screen with Robolectric. The expected root state comes from running the
 * same su command on the host through ShellCommandRunner, and the device fields are compared with
 * Build. The sliding menus, the back and config buttons and the options panel are driven with
 * looper time and touch events.
 */
package com.velraria.tester.rootchecker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.os.*;
import android.view.*;
import android.widget.TextView;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;
import com.velraria.tester.main.AppConstants;
import com.velraria.tester.screen.ScreenColorActivity;

import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RootCheckerTest {
	/**
	 * Concatenates the texts of the given views in order, so one assertion checks several fields.
	 */
	private static String text(CheckerActivity a, int... ids) {
		String s = "";
		for (int id : ids)
			s += ((TextView) a.findViewById(id)).getText();
		return s;
	}

	private static void wait(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static Menu optionsMenu(CheckerActivity a) {
		Object panel = callInstanceMethod(a.getWindow(), "getPanelState", from(int.class, Window.FEATURE_OPTIONS_PANEL), from(boolean.class, false));
		// The false argument keeps the window from creating a panel state; the result is null
		// unless a panel exists and is open.
		return panel != null && (Boolean) getField(panel, "isOpen") ? (Menu) getField(panel, "menu") : null;
	}

	@Test
	public void checkShowsRootStateFromSuAndFillsDeviceFields() throws Exception {
		CheckerActivity screen = Screens.openTile(11);
		screen.findViewById(R.id.buttonCheckRoot).performClick();
		// An entry of /data on a line of its own; su's error text naming /data is no such line.
		boolean rooted = ShellCommandRunner.runCommand(new String[] { "su", "-c", "ls", "/data" }).matches("(?s).*\n(app|anr|user|data)(\n.*)?");
		// The screen's status text and icon must agree with the host's answer.
		assertEquals(screen.getString(rooted ? R.string.r_rooted : R.string.r_not_root), text(screen, R.id.TextViewStatus));
		assertEquals(rooted ? R.drawable.checkmark : R.drawable.xmark,
				shadowOf(screen.findViewById(R.id.buttonStatus).getBackground()).getCreatedFromResId());
		assertEquals(Build.DEVICE + Build.MODEL + Build.MANUFACTURER + Build.VERSION.RELEASE + Build.BRAND + Build.PRODUCT + Build.VERSION.SDK_INT,
				text(screen, R.id.textView5, R.id.TextView09, R.id.TextView06, R.id.TextView05, R.id.TextViewBrand, R.id.TextViewProduct, R.id.TextViewSDK));
	}

	@Test
	public void commandOutputLongerThanThePipeIsReadWhole() throws Exception {
		// seq 1 20000 writes 108,894 bytes, more than the 64 KiB a Linux pipe holds by default, so
		// a runner that waited for the process before reading would hang. The daemon thread and
		// the 30 s timeout turn such a hang into a failure.
		FutureTask<String> run = new FutureTask<>(() -> ShellCommandRunner.runCommand(new String[] { "seq", "1", "20000" }));
		Thread thread = new Thread(run);
		thread.setDaemon(true);
		thread.start();
		String out = run.get(30, TimeUnit.SECONDS);
		// Each output line is expected with a newline before it.
		assertTrue(out.startsWith("\n1\n2\n") && out.endsWith("\n19999\n20000"));
	}

	@Test
	public void slidingMenusBackConfigAndOptionsMenu() throws Exception {
		CheckerActivity screen = Screens.openTile(11);
		// The right menu holds the same gift button as the home menu.
		View left = screen.findViewById(R.id.menu_frame), right = screen.findViewById(R.id.menu_frame_two);
		assertNotNull(right.findViewById(R.id.imageButtonRightMenuGift));
		// The first home click shows the left menu and the second closes it.
		shadowOf(screen).clickMenuItem(android.R.id.home);
		wait(500);
		assertEquals(View.VISIBLE, left.getVisibility());
		shadowOf(screen).clickMenuItem(android.R.id.home);
		wait(500);
		View sliding = (View) left.getParent(); // swiped to the left
		int w = sliding.getWidth();
		// A down, a move and an up event at y 100 drag from 10 px inside the right edge to 10 px
		// from the left, which reveals the right menu.
		for (int[] e : new int[][] { { 0, w - 10 }, { 2, w / 2 }, { 1, 10 } })
			sliding.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], e[1], 100, 0));
		wait(500);
		assertEquals(View.INVISIBLE, left.getVisibility());
		assertEquals(View.VISIBLE, right.getVisibility());

		// The rate button on the auto test dialog starts the auto test at the color screen.
		shadowOf(screen).clickMenuItem(R.id.menu_auto_test);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_rate_rate).performClick();
		assertEquals(ScreenColorActivity.class.getName(), Screens.next().getComponent().getClassName());
		assertTrue(AppConstants.autoTestRunning);

		screen.findViewById(R.id.buttonConfig).performClick();
		// The options panel opens after a delay: not yet at 100 ms, open by 250 ms.
		wait(100);
		assertNull(optionsMenu(screen));
		wait(150);
		assertNotNull(optionsMenu(screen).findItem(R.id.menu_auto_test));
		screen.findViewById(R.id.buttonBack).performClick();
		assertTrue(screen.isFinishing());
	}
}
