/*
 * Opens the back or front camera, chosen by the CameraType intent extra, into a preview inside
 * camPreview. setTorch switches torch mode on or off, but only when Flash was requested and the
 * device has a flash. The Camera is a static field handed to CameraPreview. It is opened in
 * onCreate or onResume only while it is null and released in onPause, so each resume reopens it.
 * setCameraDisplayOrientation must run after openCamera, because it reads the camera and surface
 * holder that CameraPreview holds.
 */
package com.velraria.tester.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.velraria.tester.main.BaseAdActivity;
import com.selnedor.lib.Logger;
import com.selnedor.lib.Preferences;
import com.tool.device.tester.pro.R;

public class CameraLightActivity extends BaseAdActivity {
    public static Context appContext;
    public static String TAG = "CameraLight";
    /**
     * The camera is static, so one opened camera is shared across instances; null means no camera
     * is currently held.
     */
    public static Camera camera = null;
    /**
     * This index comes from findBackCameraId or findFrontCameraId and is -1 when no matching
     * camera was found.
     */
    public static int cameraId = 0;
    Preferences prefs;
    private FrameLayout previewContainer;
    private RelativeLayout rootLayout;
    private CameraPreview cameraPreview = null;
    /**
     * onPause clears this flag, and that false is what setTorch receives to turn the torch off.
     */
    boolean active = true;
    private Handler handler = new Handler();
    boolean flashAvailable = true;
    boolean flashRequested = true;
    String deviceModel = Build.MODEL;

    @SuppressLint({"NewApi"})
    private static int findBackCameraId() {
        try {
            // Camera info queries need Gingerbread or later; older releases get -1, which makes
            // openCamera fall back to Camera.open().
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                return -1;
            }
            int i;
            int cameraCount = Camera.getNumberOfCameras();
            // Returns the first back-facing index. For example, with camera 0 facing front and
            // camera 1 facing back, the result is 1.
            for (i = 0; i < cameraCount; i++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return i;
                }
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @SuppressLint({"NewApi"})
    private void openCamera(FrameLayout preview, int cameraType) {
        // Nothing is opened on devices without a usable flash, so the preview stays empty there.
        if (this.flashAvailable) {
            try {
                if (cameraType != -1) {
                    // If Camera.open throws, for example because another app holds the camera, the
                    // exception is printed and no preview is added.
                    camera = Camera.open(cameraType);
                } else {
                    camera = Camera.open();
                }
                if (camera != null) {
                    this.cameraPreview = new CameraPreview(this, camera);
                    preview.addView(this.cameraPreview);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint({"NewApi"})
    private static int findFrontCameraId() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                return -1;
            }
            int i;
            int cameraCount = Camera.getNumberOfCameras();
            for (i = 0; i < cameraCount; i++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return i;
                }
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @SuppressLint({"NewApi"})
    private void setCameraDisplayOrientation() {
        int result = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                int degrees;
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, info);
                // getRotation returns 0 to 3 quarter turns, so multiplying by 90 gives degrees.
                degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // front camera preview is mirrored
                    degrees = (info.orientation + degrees) % 360;
                    // Example: a front camera with orientation 270 on an unrotated display gives
                    // degrees 270, so result = (360 - 270) % 360 = 90.
                    result = (360 - degrees) % 360;
                } else {
                    // Example: a back camera with orientation 90 on a display turned 90 degrees
                    // gives (90 - 90 + 360) % 360 = 0; adding 360 keeps the value non-negative.
                    result = ((info.orientation - degrees) + 360) % 360;
                }
                CameraPreview.previewCamera.setDisplayOrientation(result);
                Camera.Size cs = camera.getParameters().getPreviewSize();
                // At 90 or 270 degrees the preview is sideways, so width and height are swapped
                // for the surface; a 640x480 preview becomes 480x640.
                if (result == 90 || result == 270) {
                    CameraPreview.surfaceHolder.setFixedSize(cs.height, cs.width);
                } else {
                    CameraPreview.surfaceHolder.setFixedSize(cs.width, cs.height);
                }
            }
        } catch (Exception e) {
            // Any failure here, such as having no open camera, is printed, and the display
            // orientation is left as it was.
            System.out.println(e);
        }
    }

    public final void setTorch(boolean flashOn) {
        try {
            // The method does nothing unless the device has a flash, Flash was requested and a
            // camera is open.
            if (!this.flashAvailable || !this.flashRequested || camera == null) {
                return;
            }
            Camera.Parameters param;
            if (flashOn) {
                param = camera.getParameters();
                param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(param);
                return;
            }
            param = camera.getParameters();
            param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(param);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        this.prefs = new Preferences(appContext);
        Logger.log(TAG, "Camera on create");
        setContentView(R.layout.activity_camera_light);
        this.rootLayout = (RelativeLayout) findViewById(R.id.layout_cameralight);
        // Flash counts as available only when the device reports both the flash and camera
        // features and the model name does not contain "Nexus 7"; otherwise both flags are
        // cleared.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) && !this.deviceModel.contains("Nexus 7")) {
            this.flashAvailable = true;
        } else {
            this.flashAvailable = false;
            this.flashRequested = false;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // The Flash extra defaults to false and replaces the value set above; on devices
            // without a flash, flashAvailable still blocks opening the camera.
            this.flashRequested = intent.getBooleanExtra("Flash", false);
            // CameraType 1, which is also the default, selects the back camera; any other value
            // selects the front camera.
            if (intent.getIntExtra("CameraType", 1) == 1) {
                cameraId = findBackCameraId();
            } else {
                cameraId = findFrontCameraId();
            }
        }
        this.previewContainer = (FrameLayout) findViewById(R.id.camPreview);
        this.previewContainer.removeAllViews();
        // The camera is opened here only when Flash was requested. Otherwise onResume, which
        // follows onCreate, opens it whenever the device has a flash.
        if (this.flashAvailable && this.flashRequested && camera == null) {
            if (this.previewContainer != null) {
                this.previewContainer.removeAllViews();
            }
            openCamera(this.previewContainer, cameraId);
            setCameraDisplayOrientation();
        }
        // The task runs on the main thread one second later, after the camera setup above.
        this.handler.postDelayed(new DelayedStartTask(this), 1000);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onPause() {
        // The torch is switched off before the camera is released, and camera is set to null so
        // that onResume opens it again.
        this.active = false;
        setTorch(this.active);
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // This reopens the camera after onPause released it; earlier previews are removed first so
        // only one preview view is shown.
        if (camera == null) {
            if (this.previewContainer != null) {
                this.previewContainer.removeAllViews();
            }
            openCamera(this.previewContainer, cameraId);
            setCameraDisplayOrientation();
        }
        super.onResume();
        showInterstitial();
    }
}
