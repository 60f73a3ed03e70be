/*
 * Checks that the auto test started from the home menu's dialog opens the sixteen CHAIN screens in
 * order, each started by the closing of the one before. It stops after the GPS screen, clears
 * autoTestRunning, and a plain tile opened afterwards chains to nothing.
 */
package com.velraria.tester;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tool.device.tester.pro.R;
import com.velraria.tester.button.*;
import com.velraria.tester.camera.*;
import com.velraria.tester.gps.*;
import com.velraria.tester.main.AppConstants;
import com.velraria.tester.network.*;
import com.velraria.tester.screen.*;
import com.velraria.tester.sensor.*;
import com.velraria.tester.sound.*;
import com.velraria.tester.touch.*;
import com.velraria.tester.vibration.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AutoTestChainTest {
	private static final Class<?>[] CHAIN = { ScreenColorActivity.class, ScreenContrastActivity.class, SingleTouchActivity.class,
			MultitouchActivity.class, PinchZoomActivity.class, CameraOptionActivity.class, AccelerationSensor.class,
			DirectionSensor.class, ProximitySensor.class, MagneticSensor.class, LightSensor.class, ButtonTesterActivity.class,
			SoundOptionActivity.class, VibrationActivity.class, NetworkOptionActivity.class, GPSTrackingActivity.class };

	/** Opens and closes the screen; returns the screen its closing started. */
	private static Intent close(Intent intent) throws Exception {
		ActivityController<? extends Activity> c = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		// Drains every intent the screen started while opening, so the intent returned below comes
		// from its closing.
		while (Screens.next() != null) {
		}
		// Pause, stop and destroy in that order reproduce a normal close, and the next screen of
		// the chain is started during these steps.
		c.pause().stop().destroy();
		return Screens.next();
	}

	@Test
	public void autoTestOpensEachScreenInTurnUntilGpsThenNoMore() throws Exception {
		Activity home = Screens.home();
		shadowOf(home).clickMenuItem(R.id.menu_auto_test);
		// The dialog's btn_dialog_rate_rate button starts the auto test. Its first screen is the
		// next started intent.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_rate_rate).performClick();
		Intent next = Screens.next();
		for (Class<?> screen : CHAIN) {
			assertEquals(screen.getName(), next.getComponent().getClassName());
			next = close(next);
		}
		assertNull(next);
		assertFalse(AppConstants.autoTestRunning);
		// Tile 5 opened outside the auto test starts nothing when it closes.
		assertNull(close(Screens.tapTile(home, 5)));
	}
}
