/*
 * Robolectric tests of the vibration screen (tile 6): opening it starts a pattern that plays once,
 * the image toggles it off and on, Done finishes the screen, and pausing cancels the vibration
 * while resuming starts it again.
 */
package com.velraria.tester.vibration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibrationTest {
	@Test
	public void patternPlaysOnOpenImageTogglesItDoneCloses() throws Exception {
		VibrationActivity screen = Screens.openTile(6);
		ShadowVibrator v = shadowOf(screen.getSystemService(Vibrator.class));
		assertTrue(v.isVibrating());
		// A repeat index of -1 makes the pattern play through once.
		assertEquals(-1, v.getRepeat());
		assertEquals(19, v.getPattern().length); // no delay, 3 short, 3 long, 3 short pulses, a pause
		// The on and off times add up to 6950 ms.
		assertEquals(6950, Arrays.stream(v.getPattern()).sum());
		screen.findViewById(R.id.ivVibrationToggle).performClick();
		assertFalse(v.isVibrating());
		screen.findViewById(R.id.ivVibrationToggle).performClick();
		assertTrue(v.isVibrating());
		screen.findViewById(R.id.btnVibrationDone).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void leavingCancelsAndComingBackRestarts() throws Exception {
		// Built through a controller from the tile's intent so the test can pause and resume it.
		ActivityController<VibrationActivity> c = Robolectric.buildActivity(VibrationActivity.class, Screens.tapTile(Screens.home(), 6)).setup();
		ShadowVibrator v = shadowOf(c.get().getSystemService(Vibrator.class));
		// The vibration is switched off first, yet resuming starts it again.
		c.get().findViewById(R.id.ivVibrationToggle).performClick();
		c.pause();
		assertFalse(v.isVibrating());
		c.resume();
		assertTrue(v.isVibrating());
	}
}
