/*
 * Tests the camera screens with two Robolectric cameras: back at id 0 and front at id 1, both
 * reporting orientation 90. The flashlight path previews the back camera, turns the torch on one
 * second later and turns it off and releases the camera on pause. The front path shows a mirrored
 * preview without torch. CameraLightActivity.camera is static, so it is cleared before each test.
 */
package com.velraria.tester.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

	@Before
	public void setUp() {
		// Static state outlives an activity and would otherwise carry a camera from one test into
		// the next.
		CameraLightActivity.camera = null;
		for (int facing = 0; facing < 2; facing++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = facing;
			info.orientation = 90;
			ShadowCamera.addCameraInfo(facing, info);
		}
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.setSystemFeature("android.hardware.camera", true);
		pm.setSystemFeature("android.hardware.camera.flash", true);
	}

	private static Intent choose(CameraOptionActivity options, int button, int type, boolean flash) {
		options.findViewById(button).performClick();
		Intent intent = Screens.next();
		// Compares class name, CameraType and Flash in one string. The Flash default is the
		// opposite of the expected value, so a missing extra fails the check.
		assertEquals(CameraLightActivity.class.getName() + type + flash, intent.getComponent().getClassName()
				+ intent.getIntExtra("CameraType", 0) + intent.getBooleanExtra("Flash", !flash));
		return intent;
	}

	private static void idleOneSecond() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void flashlightPreviewsBackCameraTorchOnAfterOneSecondOffOnPause() throws Exception {
		CameraOptionActivity options = Screens.openTile(2);
		// Back gives type 1 and front gives type 2. The flashlight also gives type 1, with Flash
		// true.
		choose(options, R.id.btnCameraBack, 1, false);
		choose(options, R.id.btnCameraFront, 2, false);
		ActivityController<CameraLightActivity> light = Robolectric.buildActivity(CameraLightActivity.class,
				choose(options, R.id.btnFlashlight, 1, true)).setup();
		Camera camera = CameraLightActivity.camera;
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((CameraPreview) ((FrameLayout) light.get().findViewById(R.id.camPreview))
				.getChildAt(0)).getFakeSurfaceHolder();
		// Calling each registered surfaceCreated by hand is what starts the preview in this test.
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceCreated(holder);
		assertTrue(shadowOf(camera).isPreviewing());
		assertEquals(90, shadowOf(camera).getDisplayOrientation());
		// The torch is not on at setup. It is set only after one second of main looper time has
		// passed.
		assertNotEquals("torch", camera.getParameters().getFlashMode());
		idleOneSecond();
		assertEquals("torch", camera.getParameters().getFlashMode());
		// Pause turns the flash "off", releases the camera and clears the static field.
		light.pause();
		assertEquals("off", camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isReleased());
		assertNull(CameraLightActivity.camera);
	}

	@Test
	public void frontCameraPreviewIsMirroredWithoutTorch() throws Exception {
		Intent front = new Intent(RuntimeEnvironment.getApplication(), CameraLightActivity.class).putExtra("CameraType", 2);
		Robolectric.buildActivity(CameraLightActivity.class, front).setup();
		Camera camera = CameraLightActivity.camera;
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		// The same orientation of 90 becomes 270, or 360 minus 90, for the front camera. The back
		// camera kept 90.
		assertEquals(270, shadowOf(camera).getDisplayOrientation());
		idleOneSecond();
		// The front camera gets no torch, even after the one second that turns it on for the
		// flashlight.
		assertNotEquals("torch", camera.getParameters().getFlashMode());
	}
}
