package com.velraria.tester.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface that shows the camera preview. The camera and holder are static so
 * CameraLightActivity can set the orientation and size after creating it.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	public static Camera previewCamera;
	public static SurfaceHolder surfaceHolder;

	public CameraPreview(Context context, Camera camera) {
		super(context);
		previewCamera = camera;
		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			previewCamera.setPreviewDisplay(holder);
			previewCamera.startPreview();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	/**
	 * The activity releases the camera in onPause, so nothing is done here.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
