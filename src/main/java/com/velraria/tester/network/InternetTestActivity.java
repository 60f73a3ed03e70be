/*
 * Tests internet access by loading a fixed web page in a WebView with JavaScript enabled; the done
 * button leaves through onBackPressed. The activity also sets up banner and interstitial ads,
 * shows the interstitial on each resume, and clears AppConstants.autoTestRunning when it is
 * destroyed.
 */
package com.velraria.tester.network;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class InternetTestActivity extends BaseAdActivity {
	WebView webView;
	Button doneButton;
	String testUrl = "https://play.google.com/store";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_internet);
		webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(testUrl);
		doneButton = (Button) findViewById(R.id.btnTestDone);
		doneButton.setOnClickListener(new BackButtonListener(this));
		// AdMob banner
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId,
				AppConstants.interAdUnitId, layout);
	}

	@Override
	protected void onDestroy() {
		// With the flag cleared, NetworkOptionActivity's onDestroy will not start
		// GPSTrackingActivity unless something sets the flag again.
		AppConstants.autoTestRunning = false;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
	}
}
