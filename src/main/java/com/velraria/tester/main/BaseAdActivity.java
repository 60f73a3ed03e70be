/*
 * Base activity for the test screens that wires the header back and config buttons, counts each
 * screen opening in the TEST_COUNT preference, and loads banner and interstitial ads. Subclasses
 * must call setupAds after their layout is set, because it finds the header views and the ad
 * container by id. showInterstitial later shows the interstitial that setupAds loaded, spaced out
 * by KEY_LAST_INTER_TIME, which InterstitialCallback writes when the ad closes. The options menu
 * opens the info screen, the auto-test dialog, rating, sharing or the free-app screen.
 */
package com.velraria.tester.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velraria.tester.ads.DeviceFreeApp;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.AppActions;
import com.selnedor.lib.Logger;
import com.selnedor.lib.Preferences;
import com.selnedor.lib.ads.AdsActivity;
import com.tool.device.tester.pro.R;

public class BaseAdActivity extends Activity {

	private AdView bannerAd;
	/**
	 * Static, so every instance shares it; each setupAds call replaces it with a fresh ad, and
	 * showInterstitial shows whichever one was loaded last.
	 */
	public static InterstitialAd interstitialAd;
	public ImageButton backButton, configButton;
	public TextView logoText;

	public final void setupAds(final String bannerAdUnitId, String interAdUnitId,
			RelativeLayout adsRelativeLayout) {

		// set up button action
		try {
			// Each of the three steps has its own try, so a layout without these views skips only
			// the button wiring, and the counter and ads still run.
			backButton = (ImageButton) findViewById(R.id.buttonBack);
			configButton = (ImageButton) findViewById(R.id.buttonConfig);
			logoText = (TextView) findViewById(R.id.logo_textView);

			backButton.setOnClickListener(new BackClickListener(this));
			configButton.setOnClickListener(new ConfigClickListener(this));
		} catch (Exception e) {
		}

		try {
			Preferences prefs = new Preferences(this);
			// Adds one on each setupAds call; DeviceDoctorActivity.onResume reads this count to
			// decide when to ask for a rating.
			prefs.putInt("TEST_COUNT",
					prefs.getInt("TEST_COUNT") + 1);

			if (AppConstants.autoTestRunning) {
				Toast.makeText(getApplicationContext(), R.string.back_next,
						Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {
		}

		try {
			// Ads are only set up when this check returns SUCCESS.
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				// The interstitial is loaded whether or not a container is passed; the banner is
				// built only when adsRelativeLayout is non-null.
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(interAdUnitId);
				interstitialAd.loadAd(new AdRequest.Builder().build());

				if (adsRelativeLayout != null) {
					bannerAd = new AdView(this);
					bannerAd.setAdSize(AdSize.SMART_BANNER);
					bannerAd.setAdUnitId(bannerAdUnitId);

					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);

					adsRelativeLayout.addView(bannerAd, layoutParams);

					bannerAd.loadAd(new AdRequest.Builder().build());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Does nothing unless more than interAdIntervalMs (70 s) has passed since KEY_LAST_INTER_TIME,
	 * the check returns SUCCESS, and interstitialAd is non-null and passes its check.
	 */
	public final void showInterstitial() {
		Preferences prefs = new Preferences(BaseAdActivity.this);
		// Only InterstitialCallback writes KEY_LAST_INTER_TIME.
		if (System.currentTimeMillis() - prefs.getLong(AdsConfigKeys.KEY_LAST_INTER_TIME) > AppConstants.interAdIntervalMs) {
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				if (interstitialAd != null && interstitialAd.isLoaded()) {
					interstitialAd.show();
					// The listener is attached after show, and its close callback stores the time
					// the interval check above compares against: an ad closed at T blocks any new
					// show until after T plus 70000 ms.
					interstitialAd.setAdListener(new InterstitialCallback(this, prefs));
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_sub, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items return true; any other id falls to the default and returns what the
		// superclass gives.
		boolean ret = true;
		switch (item.getItemId()) {
		case R.id.menu_info: {
			startActivity(new Intent(this, InfoActivity.class));
			overridePendingTransition(R.anim.slide_up_dialog,
					R.anim.slide_out_down);
			break;
		}
		case R.id.menu_auto_test: {
			try {
				final Dialog dialog = new Dialog(this,
						R.style.DialogSlideAnim);
				// Android requires window features to be requested before setContentView adds the
				// content.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.auto_test);

				View btnLater = dialog
						.findViewById(R.id.btn_dialog_rate_later);
				// Later only dismisses; the button with the rate id runs DialogAutoTestListener,
				// which starts the auto test.
				btnLater.setOnClickListener(new DialogLaterListener(this,
						dialog));

				View btnRate = dialog
						.findViewById(R.id.btn_dialog_rate_rate);
				btnRate.setOnClickListener(new DialogAutoTestListener(this,
						dialog));
				dialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		}

		case R.id.menu_rate:
			AppActions.rate(this, getPackageName());
			break;

		case R.id.menu_share:
			AppActions.share(this);
			break;

		case R.id.menu_more:
			try {
				Intent i = new Intent(this, DeviceFreeApp.class);
				// The free-app screen opens as a new task with these AdsActivity extras; a failure
				// to start it is only logged.
				i.putExtra(AdsActivity.exitOnBackExtra, 1);
				i.putExtra(AdsActivity.showAdmobExtra, 0);
				i.putExtra(AdsActivity.showStarappExtra, 0);
				i.putExtra(AdsActivity.appTypeExtra, "-1");
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			} catch (Exception e) {
				Logger.log(e.toString());
			}

			break;

		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}

		return ret;
	}

}
