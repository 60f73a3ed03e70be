/*
 * Robolectric tests of the sensor screens opened from tile 3: acceleration per axis with shake
 * detection, compass, proximity, magnetic field and light. Before each test one shadow sensor of
 * each of five types is registered and the static AppConstants.accelerationStep is reset to 1.
 * send pushes a reading to the listeners of the first sensor of a type, and result reads the
 * visibility of the view that a shake reveals.
 */
package com.velraria.tester.sensor;

import static android.hardware.Sensor.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;
import com.velraria.tester.main.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SensorTest {
	private ShadowSensorManager sensors;

	@Before
	public void addSensors() {
		// accelerationStep is static and outlives an activity, so it is reset here to begin each
		// test at the X step.
		AppConstants.accelerationStep = 1;
		sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		for (int type : new int[] { TYPE_ACCELEROMETER, TYPE_ORIENTATION, TYPE_PROXIMITY, TYPE_MAGNETIC_FIELD, TYPE_LIGHT }) {
			// One sensor per type, so send's getSensorList(type).get(0) always finds it.
			sensors.addSensor(ShadowSensor.newInstance(type));
		}
	}

	/**
	 * Clicks the button on the tile 3 screen and opens the activity from the intent that click
	 * produced.
	 */
	private static Activity open(int button) throws Exception {
		Screens.openTile(3).findViewById(button).performClick();
		return Screens.open(Screens.next());
	}

	private void send(int type, float... values) {
		Sensor s = sensors.getSensorList(type).get(0);
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(values).build(), s);
	}

	private static int result(Activity a) {
		return a.findViewById(R.id.tvResultTest).getVisibility();
	}

	private static void done(Activity a, int button) {
		a.findViewById(button).performClick();
		assertTrue(a.isFinishing());
	}

	/** Shakes until the result shows (hits within 100 ms of the last are ignored). */
	private void shake(Activity a) throws InterruptedException {
		// A reading of 20 on X squares to 400, well above twice g squared (about 192), so each
		// send counts as a hit once 100 ms have passed since the last.
		Screens.waitFor(() -> {
			send(TYPE_ACCELEROMETER, 20, 0, 0);
			return result(a) == View.VISIBLE;
		});
	}

	@Test
	public void accelerationStepsXYZShakeNextDone() throws Exception {
		Activity a = open(R.id.btnSensorAcceleration);
		a.findViewById(R.id.btnSensorNext).performClick();
		a.onBackPressed(); // left at the Y step; the test starts again at X
		a = open(R.id.btnSensorAcceleration);
		assertEquals("X axis|", Screens.text(a, R.id.tvXAxis));
		send(TYPE_ACCELEROMETER, 0.1f, -0.129f, 9.817f);
		// Readings are cut, not rounded, to two decimals (-0.129 shows -0.12, 9.817 shows 9.81),
		// and 0.1 keeps one.
		assertEquals("X: 0.1|Y: -0.12|Z: 9.81|", Screens.text(a, R.id.tvAxisX, R.id.tvAxisY, R.id.tvAxisZ));
		assertEquals(View.GONE, result(a));
		shake(a);
		a.findViewById(R.id.btnSensorNext).performClick();
		// Next clears the X reading and hides the shake result again for the new axis.
		assertEquals("Y axis|X: |", Screens.text(a, R.id.tvXAxis, R.id.tvAxisX));
		assertEquals(View.GONE, result(a));
		a.findViewById(R.id.btnSensorNext).performClick();
		// On the third axis the button reads Done, and clicking it finishes the screen.
		assertEquals("Z axis|Done|", Screens.text(a, R.id.tvXAxis, R.id.btnSensorNext));
		done(a, R.id.btnSensorNext);
		// Finishing puts the shared step back to 1.
		assertEquals(1, AppConstants.accelerationStep);
	}

	@Test
	public void directionShowsHeadingAndTurnsTheCompass() throws Exception {
		Activity a = open(R.id.btnSensorDirection);
		send(TYPE_ORIENTATION, 123.4f, 0, 0);
		// The heading drops its fraction: 123.4 shows as 123.0.
		assertEquals("Heading: 123.0 degrees|", Screens.text(a, R.id.tvCompassHeading));
		send(TYPE_ORIENTATION, 90f, 0, 0);
		Object turn = a.findViewById(R.id.imvCompass).getAnimation();
		// The compass turns from minus the previous heading to minus the new one; the degrees are
		// read from the animation's private fields.
		assertEquals("-123.0 -90.0", ReflectionHelpers.getField(turn, "mFromDegrees") + " " + ReflectionHelpers.getField(turn, "mToDegrees"));
		done(a, R.id.btnSensorCompassDone);
	}

	@Test
	public void proximityMagneticLightReadings() throws Exception {
		Activity a = open(R.id.btnSensorProximity);
		send(TYPE_PROXIMITY, 0);
		// Distance 0 reads Near and enlarges the image to 1.5; 0.5 reads Far and puts it back to
		// 1.0.
		assertEquals("Near|1.5", Screens.text(a, R.id.tvStatusProximity) + a.findViewById(R.id.imvProximity).getScaleX());
		send(TYPE_PROXIMITY, 0.5f);
		assertEquals("Far|1.0", Screens.text(a, R.id.tvStatusProximity) + a.findViewById(R.id.imvProximity).getScaleY());
		done(a, R.id.btnProximityDone);
		a = open(R.id.btnSensorMagnetic);
		send(TYPE_MAGNETIC_FIELD, 3, 4, 0);
		// A reading of 3, 4, 0 counts as Normal, and 0, 0, 12 as Detected.
		assertEquals("X: 3.0|Normal|", Screens.text(a, R.id.tvMagneticAxisX, R.id.tvResultMagneticDetected));
		send(TYPE_MAGNETIC_FIELD, 0, 0, 12);
		assertEquals("Z: 12.0|Detected|", Screens.text(a, R.id.tvMagneticAxisZ, R.id.tvResultMagneticDetected));
		done(a, R.id.btnMagneticDone);
		a = open(R.id.btnSensorLight);
		send(TYPE_LIGHT, 250);
		// The lux value is shown unchanged with a "%" sign: 250 becomes "250.0%".
		assertEquals("Light intensity: 250.0%|", Screens.text(a, R.id.tvLightIntensity));
		done(a, R.id.btnSensorLightDone);
	}

	@Test
	public void shakeNeedsTwiceGSquaredAnd100msSinceLastHit() throws Exception {
		Activity a = open(R.id.btnSensorAcceleration);
		shake(a);
		// Taken as soon as the shake has registered, to time the 100 ms gap from it.
		long hit = System.currentTimeMillis();
		a.findViewById(R.id.btnSensorNext).performClick();
		// Within 100 ms of the last hit even a strong reading is ignored, so the result stays
		// hidden after Next.
		send(TYPE_ACCELEROMETER, 20, 0, 0);
		assertEquals(View.GONE, result(a));
		Screens.waitFor(() -> System.currentTimeMillis() - hit >= 100);
		// 13.8 squared is 190.44, just under twice g squared (about 192.3); 13.9 squared is
		// 193.21, just over.
		send(TYPE_ACCELEROMETER, 13.8f, 0, 0);
		assertEquals(View.GONE, result(a));
		send(TYPE_ACCELEROMETER, 13.9f, 0, 0);
		assertEquals(View.VISIBLE, result(a));
	}
}
