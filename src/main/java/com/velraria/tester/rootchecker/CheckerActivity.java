/*
 * Hosts the root check screen inside a sliding menu layout with a RightMenuFragment on each side,
 * a banner ad and the device detail fields. onCreate builds both menus, keeps the screen on in
 * full screen, binds the views and attaches small listener classes that hold this activity and
 * read its fields. RootCheckClickListener fills statusButton, statusText and the device TextViews.
 * The options menu opens info, more apps, rate, share or the auto-test dialog, and onDestroy
 * clears AppConstants.autoTestRunning, which the auto test sets. onResume starts icon ads when the
 * preference allows and shows a loaded interstitial held in a static field.
 */
package com.velraria.tester.rootchecker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.MenuItem;
import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.InfoActivity;
import com.velraria.tester.main.RightMenuFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.AppActions;
import com.selnedor.lib.LibInitializer;
import com.selnedor.lib.Logger;
import com.selnedor.lib.Preferences;
import com.selnedor.lib.ads.AdsActivity;
import com.selnedor.lib.ads.IconAds;
import com.tool.device.tester.pro.R;

public class CheckerActivity extends SlidingFragmentActivity {
	
	/**
	 * Static, so one ad is shared by every instance. onResume shows it only when it is non-null
	 * and loaded, then starts the next load.
	 */
	public static InterstitialAd interstitialAd;
	
	 protected SherlockFragment menuFragment;
	 /**
	  * Set to this in onCreate; the menu actions and Preferences use it.
	  */
	 Context context;
	
		/**
		 * Root check result views, written by RootCheckClickListener on each click.
		 */
		Button checkRootButton;
		Button statusButton;
		TextView statusText;
	    
	    
		/**
		 * Device detail views, filled by RootCheckClickListener after each check.
		 */
		TextView deviceText;
	    TextView modelText;
	    TextView manufacturerText;
	    TextView versionText;

	    Preferences settings;
	    AdView adView;
	    Handler handler = new Handler();
	    
	public CheckerActivity(){
	}
	
	/**
	 * Android launches activities through the no-argument constructor, so on that path savedIndex
	 * stays 0.
	 */
	public CheckerActivity(int savedIndex){
		this.savedIndex = savedIndex;
	}
	
	private int savedIndex;
	 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;


		setTitle(R.string.app_name);
		// Supplies the primary behind view that holds menu_frame, which the transaction below
		// fills.
		setBehindContentView(R.layout.menu_frame);

		// On a fresh start the fragment is created. After a recreate the fragment manager has
		// already restored it, so it is only looked up, which avoids a second copy.
		if (savedInstanceState == null) {
			FragmentTransaction t = this.getSupportFragmentManager()
					.beginTransaction();
			menuFragment = new RightMenuFragment();
			t.replace(R.id.menu_frame, menuFragment);
			t.commit();
		} else {
			menuFragment = (SherlockFragment) this.getSupportFragmentManager()
					.findFragmentById(R.id.menu_frame);
		}

		// customize the SlidingMenu
		SlidingMenu sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setFadeDegree(0.35f);
		// Full-screen touch mode lets a swipe anywhere on the content pull a menu out.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		// set the Above View
		setContentView(R.layout.activity_root);

		// LEFT_RIGHT enables the secondary menu set next, which opens from the right side.
		sm.setMode(SlidingMenu.LEFT_RIGHT);

		// set the Behind View
		sm.setSecondaryMenu(R.layout.menu_frame_two);
		// After a recreate the fragment manager has already restored this one too.
		if (savedInstanceState == null)
			this.getSupportFragmentManager().beginTransaction()
					.replace(R.id.menu_frame_two, new RightMenuFragment()).commit();
		// customize the SlidingMenu
		sm.setSecondaryShadowDrawable(R.drawable.shadowright);

		sm.setShadowDrawable(R.drawable.shadow);

		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		sm.setFadeEnabled(true);
		// The screen opens with the content shown and both menus closed.
		showContent();
    	Window w = getWindow();
		// Keeps the display from dimming while this activity is shown; FLAG_FULLSCREEN below hides
		// the status bar.
		w.addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);

		 w.addFlags(LayoutParams.FLAG_FULLSCREEN);
		 // onResume reads the icon-ad switch from settings, so settings has to be set here, before
		 // the first onResume.
		 settings = new Preferences(this.context);
		 	 LibInitializer.init(this, new Handler()); 
	     
			// These lookups depend on setContentView(activity_root) having run above.
			checkRootButton = (Button) findViewById(R.id.buttonCheckRoot);
	    	statusButton = (Button) findViewById(R.id.buttonStatus);
	    	statusText = (TextView) findViewById(R.id.TextViewStatus);
	       
	    	deviceText  = (TextView) findViewById(R.id.textView5);
	    	modelText = (TextView) findViewById(R.id.TextView09);
	    	manufacturerText = (TextView) findViewById(R.id.TextView06);
	    	versionText = (TextView) findViewById(R.id.TextView05);
	    	
	        ImageButton backButton = (ImageButton) findViewById(R.id.buttonBack);
	    	ImageButton configButton = (ImageButton) findViewById(R.id.buttonConfig); 
	    	
	    	// Each listener keeps this activity and reads its fields on click, so the view fields
	    	// above must be bound before any click can reach them.
	    	backButton.setOnClickListener(new BackClickListener(this));
	    	configButton.setOnClickListener(new MenuClickListener(this));
	    	
	        checkRootButton.setOnClickListener(new RootCheckClickListener(this));
	    	
			RelativeLayout ads = (RelativeLayout) findViewById(R.id.adsRelativeLayout);

		// The banner is added only when this check returns SUCCESS. Any exception while building it is
		// printed, and the screen stays usable without an ad.
		try {
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				adView = new AdView(this);
				adView.setAdSize(AdSize.SMART_BANNER);
				adView.setAdUnitId(AppConstants.bannerAdUnitId);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				ads.addView(adView, layoutParams);
				adView.loadAd(new AdRequest.Builder().build());

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
}

@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getSupportMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	// called when this activity is destroyed
	protected void onDestroy() {
		// Clears the flag that ScreenColorClickListener sets. adView stays null when Play services
		// was unavailable or building the banner failed, hence the check.
		AppConstants.autoTestRunning = false;
		if (adView != null) adView.destroy();
		super.onDestroy();
	}

	// called when a menu item is selected
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

			// ret stays true for the ids handled here; any other id goes to the superclass.
			boolean ret = true;
			int id = item.getItemId();
			switch (id) {
			case R.id.menu_info:
				Intent intent = new Intent(this, InfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_up_dialog,
						R.anim.slide_out_down);
				break;

			case android.R.id.home:
				// The action bar home button opens or closes the sliding menu.
				toggle();
				break;		
			case R.id.menu_more:
				try {
					Intent i = new Intent(context, AdsActivity.class);
					i.putExtra(AdsActivity.exitOnBackExtra, 1);
					i.putExtra(AdsActivity.showAdmobExtra, 0);
					i.putExtra(AdsActivity.showStarappExtra, 0);
					i.putExtra(AdsActivity.appTypeExtra, "-1");
					// A failure to start AdsActivity is only logged, so the menu stays usable.
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
				} catch (Exception e) {
					Logger.log(e.toString());
				}

				break;

			case R.id.menu_auto_test:

				try {
					// Of the dialog's two buttons, btn_dialog_rate_later only closes it, and
					// btn_dialog_rate_rate closes it and starts the auto test in
					// ScreenColorActivity.
					final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.auto_test);
					dialog.findViewById(R.id.btn_dialog_rate_later).setOnClickListener(new DismissClickListener(this, dialog));
					dialog.findViewById(R.id.btn_dialog_rate_rate).setOnClickListener(new ScreenColorClickListener(this, dialog));
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.menu_rate:
				// The package name identifies this app to AppActions.rate.
				AppActions.rate(context, getPackageName( ));
				break;
			case R.id.menu_share:
				AppActions.share(context);
				break;

			default:
				ret = super.onOptionsItemSelected(item);
			}
			return ret;
		}

	    // runs when this activity comes in to view
	    @Override
	    protected void onResume() {
	        super.onResume();
	          // Icon ads are on by default, because a missing preference reads as "1".
	          if (settings.getString(AdsConfigKeys.showIconAds, "1").equalsIgnoreCase("1")) {
		  			ImageView imageViewIconAds = (ImageView) findViewById(R.id.imageViewIconAds);
		  			new IconAds().start(getApplication(), new Handler(), imageViewIconAds);
		  		} 
	   	    // Admob Interstitial
				if ((GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS)
						&& (interstitialAd != null) && (interstitialAd.isLoaded())) {
					interstitialAd.show();
					// Starts a new load right after showing, so a later resume can show another
					// ad.
					interstitialAd.loadAd(new AdRequest.Builder().build());
				} // end if admob interstitial

	    }
	    
	    // runs when this activity goes out of view
	    @Override
	    protected void onPause() {
	        super.onPause();
	     
	    }

}
