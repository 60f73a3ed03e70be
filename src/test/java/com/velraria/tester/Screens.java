package com.velraria.tester;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.tool.device.tester.pro.R;
import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.FunctionItem;
import com.velraria.tester.main.FunctionList;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test support: starts the app as its launcher does and follows the screens it opens. */
public final class Screens {

	/** Starts the launcher activity through the launcher intent, with the stand-in server running. */
	public static Activity home() throws Exception {
		return homeController().get();
	}

	/** home(), keeping the controller for tests that pause and resume the launcher activity. */
	public static ActivityController<? extends Activity> homeController() throws Exception {
		StandIn.start();
		AppConstants.autoTestRunning = false;
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
	}

	/** Starts, resumes and shows the activity the intent names. */
	public static <T extends Activity> T open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		@SuppressWarnings("unchecked")
		T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
		return activity;
	}

	/** Taps the home tile of the given function code and returns the intent it started. */
	public static Intent tapTile(Activity home, int functionId) {
		GridView grid = (GridView) home.findViewById(R.id.gridViewFunctionList);
		for (int i = 0; i < FunctionList.items.size(); i++) {
			if (((FunctionItem) FunctionList.items.get(i)).functionId == functionId) {
				grid.getAdapter().getView(i, null, grid).performClick();
				return next();
			}
		}
		throw new AssertionError("no tile " + functionId);
	}

	/** Opens the screen of a home tile. */
	public static <T extends Activity> T openTile(int functionId) throws Exception {
		return open(tapTile(home(), functionId));
	}

	/** The next activity intent the app started, or null. */
	public static Intent next() {
		idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The texts of the views, each followed by "|". */
	public static String text(Activity a, int... ids) {
		String s = "";
		for (int id : ids) {
			s += ((TextView) a.findViewById(id)).getText() + "|";
		}
		return s;
	}

	/** Runs what is due on the main looper. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits up to 5 s, running the main looper, until the condition holds (background work posts to it). */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		idle();
	}
}
