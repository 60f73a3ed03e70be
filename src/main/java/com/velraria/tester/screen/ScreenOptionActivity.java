/*
 * Screen information page: onCreate reads the default display's size, refresh rate and
 * DisplayMetrics, and from them derives a density bucket, pixel format name, color depth and
 * physical size in inches and centimeters. It writes these into text views and wires three buttons
 * to the contrast, color and single-touch tests. Width, height and density dpi are public statics,
 * so they keep the last measured values after this screen is created.
 */
package com.velraria.tester.screen;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.velraria.tester.touch.SingleTouchActivity;
import com.tool.device.tester.pro.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ScreenOptionActivity extends BaseAdActivity {

	public static int screenWidth = 0;
	public static int screenHeight = 0;
	
	float refreshRate;
	float dpiX = 0;
	float dpiY = 0;
	public static int densityDpi = 0;
	float scaledDensity = 0;
	String densityName = "";
	String pixelFormatName = "";
	String colorDepthName = "";
	
	float widthInch;
	float heightInch;
	float diagonalInch;
	
	float widthCm;
	float heightCm;
	float diagonalCm;
	
	/**
	 * Shows at least one integer digit and exactly one fraction digit with half-even rounding, so
	 * 4.56 becomes 4.6; the two-decimal format turns 4.567 into 4.57.
	 */
	NumberFormat oneDecimalFormat = new DecimalFormat("#0.0");
	NumberFormat twoDecimalFormat = new DecimalFormat("#0.00");
	
	TextView sizeText;
	TextView dpiWxHText;
	TextView colorDepthText;
	TextView pixelFormatText;
	TextView refreshRateText;
	TextView displayEntityText;
	TextView densityScaleText;
	TextView densityDpiText;
	
	TextView sizeCmText;
	TextView diagonalCmText;
	TextView sizeInchText;
	TextView diagonalInchText;
	
	Button contrastButton;
	Button colorButton;
	Button deadPixelButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screen_option);
		
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth(); // deprecated
		screenHeight = display.getHeight(); // deprecated
		refreshRate = display.getRefreshRate();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		densityDpi = metrics.densityDpi;
		
		// Picks the first bucket whose constant is at or above densityDpi. For example, 240 is
		// above MEDIUM (160) and TV (213) but within HIGH (240), so it is hdpi; 320 gives xhdpi;
		// anything above XXHIGH (480) falls to xxxhdpi. The TV bucket also reports hdpi.
		if(densityDpi <= DisplayMetrics.DENSITY_LOW)
			densityName = "ldpi - low density";
		else if(densityDpi <= DisplayMetrics.DENSITY_MEDIUM)
			densityName = "mdpi - medium density ";
		else if(densityDpi <= DisplayMetrics.DENSITY_TV)
			densityName = "hdpi - high density";
		else if(densityDpi <= DisplayMetrics.DENSITY_HIGH)
			densityName = "hdpi - high density";
		else if(densityDpi <= DisplayMetrics.DENSITY_XHIGH)
			densityName = "xhdpi - extra high density";
		else if(densityDpi <= DisplayMetrics.DENSITY_XXHIGH)
			densityName = "xxhdpi - extra extra high density";
		else
			densityName = "xxxhdpi - extra extra extra high density";
		
		dpiX = metrics.xdpi;
		dpiY = metrics.ydpi;
		scaledDensity = metrics.scaledDensity;

		// Below API 17, the display's reported format is mapped to its constant name, and an
		// unlisted value leaves the empty default. From API 17 on, the name is fixed to RGBA_8888
		// without querying the display.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			switch (getWindowManager().getDefaultDisplay().getPixelFormat()) {
				case PixelFormat.A_8:
					pixelFormatName = "A_8";
					break;
				case PixelFormat.JPEG:
					pixelFormatName = "JPEG";
					break;
				case PixelFormat.LA_88:
					pixelFormatName = "LA_88";
					break;
				case PixelFormat.L_8:
					pixelFormatName = "L_8";
					break;
				case PixelFormat.OPAQUE:
					pixelFormatName = "OPAQUE";
					break;
				case PixelFormat.RGBA_4444:
					pixelFormatName = "RGBA_4444";
					break;
				case PixelFormat.RGBA_5551:
					pixelFormatName = "RGBA_5551";
					break;
				case PixelFormat.RGBA_8888:
					pixelFormatName = "RGBA_8888";
					break;
				case PixelFormat.RGBX_8888:
					pixelFormatName = "RGBX_8888";
					break;
				case PixelFormat.RGB_332:
					pixelFormatName = "RGB_332";
					break;
				case PixelFormat.RGB_565:
					pixelFormatName = "RGB_565";
					break;
				case PixelFormat.RGB_888:
					pixelFormatName = "RGB_888";
					break;
				case PixelFormat.TRANSLUCENT:
					pixelFormatName = "TRANSLUCENT";
					break;
				case PixelFormat.TRANSPARENT:
					pixelFormatName = "TRANSPARENT";
					break;
				case PixelFormat.UNKNOWN:
					pixelFormatName = "UNKNOWN";
					break;
				case PixelFormat.YCbCr_420_SP:
					pixelFormatName = "YCbCr_420_SP";
					break;
				case PixelFormat.YCbCr_422_I:
					pixelFormatName = "YCbCr_422_I";
					break;
				case PixelFormat.YCbCr_422_SP:
					pixelFormatName = "YCbCr_422_SP";
					break;
			}
		} else {
			pixelFormatName = "RGBA_8888";
		}

		// Color depth comes from the API level alone, 16 bits below API 10, and is not read from
		// the display.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) {
			colorDepthName = "16 bits";
		} else {
			colorDepthName = "32 bits";
		}

		// Physical size is pixels divided by dots per inch on each axis, then Pythagoras. For
		// example, 1080 px at 480 xdpi and 1920 px at 480 ydpi give 2.25 x 4.0 in, with a diagonal
		// of about 4.59 in.
		widthInch = metrics.widthPixels / metrics.xdpi;
		heightInch = metrics.heightPixels / metrics.ydpi;
		diagonalInch = (float) Math.sqrt(Math.pow(widthInch, 2)
				+ Math.pow(heightInch, 2));
		// Uses 2.54 cm per inch, and the diagonal is recomputed from the converted sides. The
		// example above gives 5.72 x 10.16 cm and about 11.66 cm.
		widthCm = widthInch * 2.54f;
		heightCm = heightInch * 2.54f;
		diagonalCm = (float) Math.sqrt(Math.pow(widthCm, 2)
				+ Math.pow(heightCm, 2));

		// These ids must exist in activity_screen_option; otherwise findViewById returns null and
		// the setText calls below throw.
		sizeText = (TextView) findViewById(R.id.screenSize);
		dpiWxHText = (TextView) findViewById(R.id.screenDPIWxH);
		colorDepthText = (TextView) findViewById(R.id.screenColorDepth);
		pixelFormatText = (TextView) findViewById(R.id.screenPixelFormat);
		refreshRateText = (TextView) findViewById(R.id.screenRefreshRate);
		displayEntityText = (TextView) findViewById(R.id.screenDisplaySentity);
		densityScaleText = (TextView) findViewById(R.id.screenDensityScale);
		densityDpiText = (TextView) findViewById(R.id.screenDensityDPI);
		
		sizeCmText = (TextView) findViewById(R.id.screenSizeWxHCm);
		diagonalCmText = (TextView) findViewById(R.id.screenSizeDiagonalCm);
		sizeInchText = (TextView) findViewById(R.id.screenSizeWxHInch);
		diagonalInchText = (TextView) findViewById(R.id.screenSizeDiagonalInch);
		
		// Each listener holds this activity to start its screen; the dead-pixel button opens the
		// single-touch test.
		contrastButton = (Button) findViewById(R.id.btnScreenContrast);
		contrastButton.setOnClickListener(new ContrastClickListener(this));
		
		colorButton = (Button) findViewById(R.id.btnScreenColor);
		colorButton.setOnClickListener(new ColorClickListener(this));
		
		deadPixelButton = (Button) findViewById(R.id.btnScreenDeadPixel);
		deadPixelButton.setOnClickListener(new TouchClickListener(this));
		
		// Size shows raw pixel ints as width x height, e.g. 720x1280; the density scale and dpi
		// use plain default string conversion, unformatted.
		sizeText.setText(screenWidth + "x" + screenHeight);
		dpiWxHText.setText(oneDecimalFormat.format(dpiX) + "x" + oneDecimalFormat.format(dpiY));
		colorDepthText.setText(colorDepthName);
		pixelFormatText.setText(pixelFormatName);
		refreshRateText.setText(oneDecimalFormat.format(refreshRate) + " Hz");
		displayEntityText.setText("" + densityName);
		densityScaleText.setText(scaledDensity + "");
		densityDpiText.setText(densityDpi + "");
		
		sizeCmText.setText(oneDecimalFormat.format(widthCm) + "x" + oneDecimalFormat.format(heightCm));
		sizeInchText.setText(oneDecimalFormat.format(widthInch) + "x" + oneDecimalFormat.format(heightInch));
		// Diagonals get two decimals and sides one, e.g. 4.59 in and 11.66 cm.
		diagonalCmText.setText(twoDecimalFormat.format(diagonalCm));
		diagonalInchText.setText(twoDecimalFormat.format(diagonalInch));
		
		RelativeLayout containerLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		// Passes the ads layout as the container argument, where ScreenContrastActivity passes
		// null.
		setupAds(AppConstants.bannerAdUnitId,AppConstants.interAdUnitId, containerLayout);
	}
	
	@Override
	protected void onDestroy() {
		// When autoTestRunning is set, closing this screen continues to the single-touch test.
		if(AppConstants.autoTestRunning){
			startActivity(new Intent(getApplicationContext(),SingleTouchActivity.class));
		}
		super.onDestroy();
	}

}
