/*
 * Main screen: a sliding-menu activity showing a grid of device tests, a banner ad, startup data
 * loading and an optional startup interstitial. onCreate fills FunctionList, hands it to
 * AppMenuAdapter, and gets taps back through onFunctionSelected, which maps each function id to a
 * screen. Data loading goes from a new thread to DelayedLoadRunnable, then through handler to
 * LoadRunnable; the startup interstitial goes from InterAdDelayRunnable through a 2 s delay to
 * InterAdShowRunnable, which reads prefs and interAds. onResume asks for a rating based on the
 * TEST_COUNT that BaseAdActivity.setupAds increments.
 */
package com.velraria.tester.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.velraria.tester.ads.DeviceFreeApp;
import com.velraria.tester.button.ButtonTesterActivity;
import com.velraria.tester.camera.CameraOptionActivity;
import com.velraria.tester.gps.GPSTrackingActivity;
import com.velraria.tester.info.BatteryInfo;
import com.velraria.tester.info.BuildInfoActivity;
import com.velraria.tester.network.NetworkOptionActivity;
import com.velraria.tester.recorder.SoundRecorder;
import com.velraria.tester.rootchecker.CheckerActivity;
import com.velraria.tester.screen.ScreenOptionActivity;
import com.velraria.tester.sensor.SensorOptionActivity;
import com.velraria.tester.sound.SoundOptionActivity;
import com.velraria.tester.taskmanager.TaskManagerActivity;
import com.velraria.tester.touch.TouchOptionActivity;
import com.velraria.tester.vibration.VibrationActivity;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.AppActions;
import com.selnedor.lib.BackPressHandler;
import com.selnedor.lib.Logger;
import com.selnedor.lib.Preferences;
import com.selnedor.lib.ads.AdsActivity;
import com.selnedor.lib.ads.InterstitialAds;
import com.tool.device.tester.pro.R;

import java.util.List;

public class DeviceDoctorActivity extends SlidingFragmentActivity implements FunctionSelectListener {
	GridView gridView;
	AppMenuAdapter adapter;
	List items;
	/**
	 * Set to this in onCreate; startFreeApp, onBackPressed and the runnables read it, so they rely
	 * on onCreate having run.
	 */
	Context context;
	Preferences prefs;
	private int mode;
	AdView adView;

	/**
	 * Created along with the activity on the main thread, so runnables posted here run there;
	 * DelayedLoadRunnable and InterAdDelayRunnable both post to it.
	 */
	Handler handler = new Handler();
	InterstitialAds interAds;

	public DeviceDoctorActivity() {

	}

	public DeviceDoctorActivity(int mode) {
		this.mode = mode;
	}

	/**
	 * Opens the free-app screen in a new task with AdsActivity extras; a failure to start it is
	 * only logged.
	 */
	private void startFreeApp() {
		try {
			Intent i = new Intent(context, DeviceFreeApp.class);
			i.putExtra(AdsActivity.exitOnBackExtra, 1);
			i.putExtra(AdsActivity.showAdmobExtra, 0);
			i.putExtra(AdsActivity.showStarappExtra, 0);
			i.putExtra(AdsActivity.appTypeExtra, "-1");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
		} catch (Exception e) {
			Logger.log(e.toString());
		}
	}

	@Override
	public final void onFunctionSelected(int functionId) {
		// Each id from 0 to 13 opens one test screen and 14 opens the free-app screen; these are
		// the ids FunctionList assigns, whose order differs from grid order, and any other id does
		// nothing.
		switch (functionId) {
		case 0: {
			Intent i = new Intent(getApplicationContext(), ScreenOptionActivity.class);
			startActivity(i);
			break;
		}
		case 1: {
			Intent i = new Intent(getApplicationContext(), TouchOptionActivity.class);
			startActivity(i);
			break;
		}
		case 2: {
			Intent i = new Intent(getApplicationContext(), CameraOptionActivity.class);
			startActivity(i);
			break;
		}
		case 3: {
			Intent i = new Intent(getApplicationContext(), SensorOptionActivity.class);
			startActivity(i);
			break;
		}
		case 4: {
			Intent i = new Intent(getApplicationContext(), ButtonTesterActivity.class);
			startActivity(i);
			break;
		}
		case 5: {
			Intent i = new Intent(getApplicationContext(), SoundOptionActivity.class);
			startActivity(i);
			break;
		}
		case 6: {
			Intent i = new Intent(getApplicationContext(), VibrationActivity.class);
			startActivity(i);
			break;
		}
		case 7: {
			Intent i = new Intent(getApplicationContext(), NetworkOptionActivity.class);
			startActivity(i);
			break;
		}
		case 8: {
			Intent i = new Intent(getApplicationContext(), GPSTrackingActivity.class);
			startActivity(i);
			break;
		}
		case 9: {
			Intent i = new Intent(getApplicationContext(), SoundRecorder.class);
			startActivity(i);
			break;
		}
		case 10: {
			Intent i = new Intent(getApplicationContext(), BatteryInfo.class);
			startActivity(i);
			break;
		}
		case 11: {
			Intent i = new Intent(getApplicationContext(), CheckerActivity.class);
			startActivity(i);
			break;
		}
		case 12: {
			Intent i = new Intent(getApplicationContext(), TaskManagerActivity.class);
			startActivity(i);
			break;
		}
		case 13: {
			Intent i = new Intent(getApplicationContext(), BuildInfoActivity.class);
			startActivity(i);
			break;
		}
		case 14: {
			startFreeApp();
			break;
		}
		}
	}

	@Override
	public void onBackPressed() {
		// Back goes to BackPressHandler with this activity's context, and the superclass handling
		// is not run.
		BackPressHandler.handle(context);
	}
	
	/**
	 * Holds the right-hand menu fragment, either newly added or the one restored from saved state.
	 */
	protected SherlockFragment menuFragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// View Title
		setTitle(R.string.app_name);

		// The behind view must exist before the menu fragment is placed into R.id.menu_frame
		// below.
		setBehindContentView(R.layout.menu_frame);

		// set the Behind View
		if (savedInstanceState == null) {
			// A fresh fragment is added only on first creation; after a restore the fragment
			// manager has already recreated it, so it is looked up instead of being added twice.
			FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
			menuFragment = new RightMenuFragment();
			t.replace(R.id.menu_frame, menuFragment);
			t.commit();
		} else {
			menuFragment = (SherlockFragment) this .getSupportFragmentManager().findFragmentById(R.id.menu_frame);
		}
		// customize the SlidingMenu
		SlidingMenu sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setFadeDegree(0.35f);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.activity_device_doctor);

		sm.setShadowDrawable(R.drawable.shadow);
		getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		getSlidingMenu().setFadeEnabled(true);

		// Starts with the sliding menu closed and the main content shown.
		showContent();

		context = this;
		// The grid and the ad container are looked up only after setContentView, so they come from
		// activity_device_doctor.
		gridView = (GridView) findViewById(R.id.gridViewFunctionList);

		RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		String adUnitId = AppConstants.bannerAdUnitId;

		// The banner is built only when this check returns SUCCESS. Any exception is caught so the grid
		// below is still set up.
		try {
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				adView = new AdView(this);
				adView.setAdSize(AdSize.SMART_BANNER);
				adView.setAdUnitId(adUnitId);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				adsRelativeLayout.addView(adView, layoutParams);
				adView.loadAd(new AdRequest.Builder().build());
			}
		} catch (Exception e) {
			e.printStackTrace();

		}

		// initItems clears the shared static list before refilling it, so a recreated activity
		// still gets fifteen tiles; the adapter receives that same list.
		FunctionList.initItems();
		items = FunctionList.items;
		adapter = new AppMenuAdapter(context, items);
		adapter.setOnFunctionSelectListener(this);
		gridView.setAdapter(adapter);

		// prefs and interAds must be assigned before the startup runnables, because
		// InterAdShowRunnable reads both when it fires.
		prefs = new Preferences(context);

		interAds = new InterstitialAds(context, AppConstants.interFileName);

		// The thread only posts LoadRunnable back to handler, so the data loading itself runs on
		// the main thread.
		Thread th = new Thread(new DelayedLoadRunnable(this));
		th.start();

		// A missing KEY_INTER_ON_START counts as "1", and any other value skips the startup
		// interstitial; called from onCreate, runOnUiThread runs the task at once.
		if (prefs.getString(AdsConfigKeys.KEY_INTER_ON_START, "1").equalsIgnoreCase("1")) {
			runOnUiThread(new InterAdDelayRunnable(this));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items return true; any other id returns what the superclass gives.
		boolean ret = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			// toggle the sliding menu
			toggle();
			break;

		// In the auto_test dialog the button with the rate id starts the screen colour test and
		// sets autoTestRunning. The later button only dismisses.
		case R.id.menu_auto_test: {
			try {
				final Dialog dialog = new Dialog(context,
						R.style.DialogSlideAnim);
				// Android requires the title feature to be requested before setContentView.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.auto_test);

				View btnLater = dialog
						.findViewById(R.id.btn_dialog_rate_later);
				btnLater.setOnClickListener(new DoctorLaterListener(this,
						dialog));

				View btnRate = dialog
						.findViewById(R.id.btn_dialog_rate_rate);
				btnRate.setOnClickListener(new DoctorAutoTestListener(this,
						dialog));
				dialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		}

		case R.id.menu_rate: {
			// Rate, share and more use the same actions as BaseAdActivity's menu, with this
			// activity's context.
			AppActions.rate(context, getPackageName());
			break;
		}

		case R.id.menu_share: {
			AppActions.share(context);
			break;
		}

		case R.id.menu_more: {
			startFreeApp();
			break;
		}
		case R.id.menu_info: {
			startActivity(new Intent(this, InfoActivity.class));
			overridePendingTransition(R.anim.slide_up_dialog,
					R.anim.slide_out_down);
			break;
		}
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with activateApp in onResume.
		AppEventsLogger.deactivateApp(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppEventsLogger.activateApp(this);

		// Prompts when TEST_COUNT is above 5 and a multiple of 4 (8, 12, 16, ...). It never
		// prompts once autoTestRunning is set in this process.
		if (prefs.getInt("TEST_COUNT") > 5
				&& prefs.getInt("TEST_COUNT") % 4 == 0
				&& !AppConstants.autoTestRunning) {
			// The prompt time is stored before asking, so resumes within one minute skip it: with
			// TEST_COUNT 8, a prompt 30 s ago skips, while one 90 s ago stores now and asks.
			final long lastTimeRated = prefs
					.getLong(AppConstants.KEY_LAST_RATE_PROMPT);

			if (System.currentTimeMillis() - lastTimeRated > DateUtils.MINUTE_IN_MILLIS) {
				prefs.putLong(AppConstants.KEY_LAST_RATE_PROMPT,
						System.currentTimeMillis());
				// askRate can still return without a dialog when asking is off or the app is
				// rated; otherwise the dialog comes 2 s later on this new Handler's thread.
				RateHelper.askRate(context, new Handler());
			}
		}
	}
}
