/*
 * Robolectric tests of the promotion features: the free-apps and more-apps grids, AdsActivity
 * ordering and link handling, interstitial choice and the ignored list, icon ads, the stored ads
 * config, the exit screen and the side menu. Each test starts the local promotion server through
 * StandIn.start and marks packages installed with scan so the app's installed-app scan sees them.
 * It opens screens through Screens and reads started intents back through next. Outcomes are read
 * from the app's preferences through Preferences, so assertions rely on what the server returns
 * and on what earlier steps stored.
 */
package com.selnedor.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedor.lib.ads.AdsActivity;
import com.selnedor.lib.ads.AdsConfig;
import com.selnedor.lib.ads.AdsConfigListener;
import com.selnedor.lib.ads.InterstitialAds;
import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;
import com.velraria.tester.StandIn;
import com.velraria.tester.ads.DeviceFreeApp;
import com.velraria.tester.ads.InterAdsActivity;
import com.velraria.tester.main.AppConstants;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
	/**
	 * STORE is the prefix every expected store page URI starts with, and the three package names
	 * are the promoted apps the assertions refer to.
	 */
	static final String STORE = "market://details?id=", FLASH = "com.selnedor.flashlight",
			COMPASS = "com.selnedor.compass", PUZZLE = "com.selnedor.puzzle";
	Context app;
	Preferences prefs;

	@Before
	public void setUp() throws Exception {
		StandIn.start();
		app = RuntimeEnvironment.getApplication();
		prefs = new Preferences(app);
	}

	/** Marks the packages installed and waits for a fresh DataLoader.refresh scan. */
	void scan(String... pkgs) throws Exception {
		for (String p : pkgs) {
			PackageInfo info = new PackageInfo();
			info.packageName = p;
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.packageName = p;
			shadowOf(app.getPackageManager()).installPackage(info);
		}
		// before keeps the old list object. The wait ends once refresh has put a new list object
		// in its place, not when the content differs, so a scan that finds the same packages still
		// ends the wait.
		List before = AppScanner.getInstalledApps();
		DataLoader.refresh(app);
		Screens.waitFor(() -> AppScanner.getInstalledApps() != before);
	}

	/** The next started intent whose class, data or action+categories starts with what; null if none. */
	static Intent next(String what) {
		Screens.idle();
		// Drains started intents in order and drops those that don't match, so a later call never
		// sees an intent skipped here.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
			// Describes an intent by its component class, else its data URI, else its action
			// joined to its category set. For example, a home intent reads
			// android.intent.action.MAIN followed by the category set's text, which starts with
			// Intent.ACTION_MAIN.
			String s = i.getComponent() != null ? i.getComponent().getClassName()
					: i.getData() != null ? i.getData().toString() : i.getAction() + i.getCategories();
			if (s.startsWith(what)) return i;
		}
		return null;
	}

	static String store() {
		// Null when no started intent has a market: URI, which tapAd uses to assert that no store
		// page opened.
		Intent i = next("market:");
		return i == null ? null : i.getDataString();
	}

	static View cell(Activity a, int grid, int i) {
		GridView g = (GridView) a.findViewById(grid);
		return g.getAdapter().getView(i, null, g);
	}

	static String names(Activity a, int grid) {
		GridView g = (GridView) a.findViewById(grid);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < g.getAdapter().getCount(); i++)
			s.append(((TextView) cell(a, grid, i).findViewById(R.id.grid_item_label)).getText()).append(';');
		return s.toString();
	}

	@Test
	public void freeAppsTileAndMenusMoreListSavedAppsButInstalledOnes() throws Exception {
		// Only COMPASS is installed. Both grids below therefore expect just two of the three saved
		// apps, and cell 0, Bright Torch, opens the store page of FLASH.
		scan(COMPASS);
		Activity home = Screens.home();
		Screens.waitFor(() -> ConfigParser.getSavedApps(app).size() == 3);
		DeviceFreeApp free = Screens.open(Screens.tapTile(home, 14));
		assertEquals("Bright Torch;Block Puzzle;", names(free, R.id.grid_free));
		cell(free, R.id.grid_free, 0).findViewById(R.id.item_free_app_container).performClick();
		assertEquals(STORE + FLASH, store());
		// Both rate buttons open the store page of this app's own package.
		free.findViewById(R.id.nav_freeapp_rate_l).performClick();
		assertEquals(STORE + app.getPackageName(), store());
		free.findViewById(R.id.nav_freeapp_rate_r).performClick();
		assertEquals(STORE + app.getPackageName(), store());
		// menu_more from home starts DeviceFreeApp, while the same item on tile 11's screen starts
		// AdsActivity.
		shadowOf(home).clickMenuItem(R.id.menu_more);
		assertNotNull(next(DeviceFreeApp.class.getName()));
		Activity checker = Screens.open(Screens.tapTile(home, 11));
		shadowOf(checker).clickMenuItem(R.id.menu_more);
		AdsActivity ads = Screens.open(next(AdsActivity.class.getName()));
		assertEquals("Bright Torch;Block Puzzle;", names(ads, R.id.grid));
		// Back here only finishes AdsActivity and starts no MAIN intent, unlike the exit screen in
		// homeBackOpensExitScreenWhoseBackGoesToLauncher.
		ads.onBackPressed();
		assertTrue(ads.isFinishing());
		assertNull(next(Intent.ACTION_MAIN));
	}

	@Test
	public void adsActivityShowsDefaultsElseSavedWithTypeFirstAndOpensLinkElseStore() throws Exception {
		// Forces a fresh scan with nothing extra installed, so with no saved apps type "-1" shows
		// the two default apps.
		scan();
		Intent intent = new Intent(app, AdsActivity.class).putExtra(AdsActivity.appTypeExtra, "-1");
		assertEquals("Bright Torch;Pocket Compass;", names(Screens.open(intent), R.id.grid));
		// A and C have type '0' and B has type '1'. Only A has a link.
		prefs.putString("apps", "[{name:A,packageName:a.app,type:'0',link:'https://example.com/a'},"
				+ "{name:B,packageName:b.game,type:'1'},{name:C,packageName:c.app,type:'0'}]");
		assertEquals("A;B;C;", names(Screens.open(intent), R.id.grid));
		AdsActivity ads = Screens.open(intent.putExtra(AdsActivity.appTypeExtra, "1"));
		// With type "1", B moves to the front and A and C keep their saved order.
		assertEquals("B;A;C;", names(ads, R.id.grid));
		// Cell 1 is A, whose link opens directly. Cell 0 is B, which has no link and falls back to
		// its store page.
		cell(ads, R.id.grid, 1).findViewById(R.id.item_free_app_container).performClick();
		assertEquals("https://example.com/a", next("https:").getDataString());
		cell(ads, R.id.grid, 0).findViewById(R.id.item_free_app_container).performClick();
		assertEquals(STORE + "b.game", store());
	}

	@Test
	public void secondHomeStartShowsFirstInterAdWhoseButtonsIgnoreAndClose() throws Exception {
		scan(COMPASS);
		Screens.home();
		Screens.waitFor(() -> prefs.getInt(AdsConfigKeys.KEY_INTER_COUNT) == 1
				&& prefs.getInt("key_load_inter") > 0);
		// Moves the main looper's clock 3 s ahead so any delayed interstitial would have started
		// before the check; the first home start shows none.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(next(InterAdsActivity.class.getName()));
		Screens.home();
		Screens.waitFor(() -> prefs.getInt(AdsConfigKeys.KEY_INTER_COUNT) == 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The second counted home start shows one, for PUZZLE.
		Intent ad = next(InterAdsActivity.class.getName());
		assertEquals(PUZZLE, ad.getStringExtra("PACKAGE"));
		tapAd(ad, R.id.dialog_ads_confim_close, null);
		tapAd(ad.putExtra("PACKAGE", FLASH), R.id.dialog_ads_confim_oke, STORE + FLASH);
		// The close button opens no store page, while the confirm button and the image each open
		// the store page of their PACKAGE. All three taps append their package, each after a
		// comma, to IGNORED_APPS in tap order.
		tapAd(ad.putExtra("PACKAGE", "x.y"), R.id.imageViewAdsImage, STORE + "x.y");
		assertEquals("," + PUZZLE + "," + FLASH + ",x.y", prefs.getString(AdsConfigKeys.IGNORED_APPS, ""));
	}

	void tapAd(Intent ad, int target, String store) throws Exception {
		// A copy is opened, so each call takes the PACKAGE extra as it stands when tapAd is
		// called.
		InterAdsActivity a = Screens.open(new Intent(ad));
		a.findViewById(target).performClick();
		assertTrue(a.isFinishing());
		assertEquals(store, store());
	}

	@Test
	public void interstitialUsesTodaysCopySkipsInstalledAndIgnoredAndRestartsWhenAllShown() throws Exception {
		scan(COMPASS);
		// Today's day of year in key_load_inter makes the stored key_inter_data list the one used.
		// With COMPASS installed and a.b ignored, c.d is the only candidate left.
		prefs.putInt("key_load_inter", Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
		prefs.putString("key_inter_data", "[{packageName:'" + COMPASS + "'},{packageName:a.b},{packageName:c.d}]");
		prefs.putString(AdsConfigKeys.IGNORED_APPS, ",a.b");
		new InterstitialAds(app, AppConstants.interFileName).showInterstitial(InterAdsActivity.class);
		assertEquals("c.d", next(InterAdsActivity.class.getName()).getStringExtra("PACKAGE"));
		// Once c.d is ignored too, no candidate remains. The ignored list is reset to empty and
		// the choice starts again, giving a.b while the installed COMPASS is still skipped.
		prefs.putString(AdsConfigKeys.IGNORED_APPS, ",a.b,c.d");
		new InterstitialAds(app, AppConstants.interFileName).showInterstitial(InterAdsActivity.class);
		assertEquals("a.b", next(InterAdsActivity.class.getName()).getStringExtra("PACKAGE"));
		assertEquals("", prefs.getString(AdsConfigKeys.IGNORED_APPS, null));
	}

	@Test
	public void rootCheckerIconAdOpensStorePageOfTheAppNotInstalled() throws Exception {
		// With COMPASS and FLASH installed, PUZZLE is the only promoted app left for the icon ad.
		// The icon's drawable arrives from background work, so the test waits for it.
		scan(COMPASS, FLASH);
		Activity checker = Screens.openTile(11);
		ImageView icon = (ImageView) checker.findViewById(R.id.imageViewIconAds);
		Screens.waitFor(() -> icon.getDrawable() != null);
		assertNotNull(icon.getDrawable());
		icon.performClick();
		assertEquals(STORE + PUZZLE, store());
	}

	@Test
	public void iconAdWithEveryAppInstalledOpensMoreApps() throws Exception {
		// When all three apps are installed, the tap opens a publisher search instead of a store
		// page.
		scan(COMPASS, FLASH, PUZZLE);
		Screens.openTile(11).findViewById(R.id.imageViewIconAds).performClick();
		assertEquals("market://search?q=pub:Selnedor", next("market:").getDataString());
	}

	@Test
	public void rootCheckerStoresTheServedAdsConfig() throws Exception {
		Screens.openTile(11);
		// START_DELAY reaching 2 shows the served config has been stored. The other keys are then
		// checked against the server's values.
		Screens.waitFor(() -> prefs.getInt(AdsConfigKeys.START_DELAY) == 2);
		assertEquals(70, prefs.getInt(AdsConfigKeys.INTERSTITIAL_INTERVAL));
		assertEquals("ca-app-pub-0000000000000000/1111111111", prefs.getString(AdsConfigKeys.INTERSTITIAL_ID, null));
		assertEquals("1", prefs.getString(AdsConfigKeys.BANNER_MODE, null));
	}

	@Test
	public void adsConfigIgnoresShortOrBadPayloads() {
		AdsConfig config = new AdsConfig();
		config.store = prefs;
		prefs.put(AdsConfigKeys.APP_ID, "old");
		AdsConfigListener listener = new AdsConfigListener(config);
		// The first two payloads, JSON without appId and text that is not JSON, leave APP_ID as
		// "old". A payload carrying appId replaces it.
		listener.onCompleted("{\"a\":\"bc\"}");
		listener.onCompleted("not a config");
		assertEquals("old", prefs.getString(AdsConfigKeys.APP_ID, null));
		listener.onCompleted("{\"appId\":\"n\"}");
		assertEquals("n", prefs.getString(AdsConfigKeys.APP_ID, null));
	}

	@Test
	public void homeBackOpensExitScreenWhoseBackGoesToLauncher() throws Exception {
		// Back on home finishes it and starts AdsActivity as an exit screen. That screen's back
		// starts a MAIN intent with the HOME category.
		Activity home = Screens.home();
		home.onBackPressed();
		assertTrue(home.isFinishing());
		AdsActivity exit = Screens.open(next(AdsActivity.class.getName()));
		exit.onBackPressed();
		assertTrue(exit.isFinishing());
		assertTrue(next(Intent.ACTION_MAIN).hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void sideMenuShowsDefaultsThenSavedAppsAndAppOfDay() throws Exception {
		scan();
		Activity home = Screens.home();
		// Before the app of the day is saved, the right menu grid holds the two default apps. A
		// home started after the save shows three, and the app-of-day image opens PUZZLE's store
		// page.
		assertEquals(2, ((GridView) home.findViewById(R.id.gridViewMenuRightAppList)).getAdapter().getCount());
		Screens.waitFor(() -> ConfigParser.getAppsFor(app, LibConstants.appOfDayKey).size() == 1);
		home = Screens.home();
		assertEquals(3, ((GridView) home.findViewById(R.id.gridViewMenuRightAppList)).getAdapter().getCount());
		home.findViewById(R.id.imageViewAppOfDay).performClick();
		assertEquals(STORE + PUZZLE, store());
	}
}
