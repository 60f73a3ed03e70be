/*
 * Tests the network screen with Robolectric. Before each test a Wi-Fi connection and a DHCP lease
 * are set on the shadow Wi-Fi manager, and the external IP lookup is pointed at StandIn.start().
 * The tests wait until the lookup result reaches the info text and compare the whole text. They
 * then press each settings button and the internet test.
 */
package com.velraria.tester.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.net.DhcpInfo;
import android.net.wifi.*;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;
import com.velraria.tester.StandIn;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
	/**
	 * Each button's settings action sits at the same index in SCREENS.
	 */
	private static final int[] BUTTONS = { R.id.btnTestWifi, R.id.btnTest3G, R.id.btnTestBluetooth, R.id.btnTestNFC };
	private static final String[] SCREENS = { Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_NETWORK_OPERATOR_SETTINGS,
			Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_NFCSHARING_SETTINGS };
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Before
	public void wifi() throws Exception {
		ExternalIpTask.ipUrl = StandIn.start() + "ip";
		DhcpInfo d = new DhcpInfo();
		// Addresses are packed ints; the dotted values asserted below are what the screen must
		// render from them.
		d.ipAddress = 0x1701A8C0;
		d.gateway = d.serverAddress = 0x0101A8C0;
		d.dns1 = 0x08080808;
		d.netmask = 0x00FFFFFF;
		d.leaseDuration = 3600;
		ShadowWifiManager wifi = shadowOf(ctx.getSystemService(WifiManager.class));
		wifi.setDhcpInfo(d);
		WifiInfo w = ShadowWifiInfo.newInstance();
		shadowOf(w).setSSID("HomeNet");
		shadowOf(w).setMacAddress("aa:bb:cc:dd:ee:ff");
		shadowOf(w).setLinkSpeed(72);
		wifi.setConnectionInfo(w);
		// Static shadow setting; the second test lowers it to 0.5 for a weaker reading.
		ShadowWifiManager.setSignalLevelInPercent(0.75f);
	}

	private static String info(NetworkOptionActivity a) {
		return ((TextView) a.findViewById(R.id.infolbl)).getText().toString();
	}

	@Test
	public void showsWifiDhcpAndExternalIpAndOpensSettingsAndWebTest() throws Exception {
		NetworkOptionActivity screen = Screens.openTile(7);
		// The lookup runs in the background, so the test waits until its result appears.
		Screens.waitFor(() -> info(screen).contains("External IP: 127.0.0.1"));
		assertEquals("Wifi Info\nSSID: \"HomeNet\"\nLink Speed:72 Mbps\nSignal (RSSI): 4/5 (Good)\nExternal IP: 127.0.0.1\n"
				+ "Local IP: 192.168.1.23\nMAC : aa:bb:cc:dd:ee:ff\nDNS 1: 8.8.8.8\nDNS 2: 0.0.0.0\nDefault Gateway: 192.168.1.1\n"
				+ "Lease Time: 3600\nSubnet Mask: 255.255.255.0\nServer IP: 192.168.1.1", info(screen));
		for (int i = 0; i < 4; i++) {
			// Registering a resolver makes each settings intent resolvable, so the click starts
			// it.
			shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(SCREENS[i]), new ResolveInfo());
			screen.findViewById(BUTTONS[i]).performClick();
			assertEquals(SCREENS[i], Screens.next().getAction());
		}
		// The internet test loads the Play store with JavaScript on and finishes on Done.
		screen.findViewById(R.id.btnTestInternet).performClick();
		InternetTestActivity web = Screens.open(Screens.next());
		WebView view = (WebView) web.findViewById(R.id.webView);
		assertEquals("https://play.google.com/store", shadowOf(view).getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());
		web.findViewById(R.id.btnTestDone).performClick();
		assertTrue(web.isFinishing());
	}

	@Test
	public void missingSettingsScreensToastWeakSignalIsBadFailedLookupShowsNoIp() throws Exception {
		ShadowWifiManager.setSignalLevelInPercent(0.5f);
		// A missing path makes the lookup fail, which leaves the External IP value empty.
		ExternalIpTask.ipUrl = StandIn.start() + "no-such-file";
		NetworkOptionActivity screen = Screens.openTile(7);
		Screens.waitFor(() -> info(screen).contains("External IP: \n"));
		assertTrue(info(screen).contains("Signal (RSSI): 3/5 (Bad)\nExternal IP: \n"));
		// Unresolvable intents now fail to start, and the screen answers each with a not-supported
		// toast: four buttons, four toasts.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int id : BUTTONS) {
			screen.findViewById(id).performClick();
			assertEquals(ctx.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast());
		}
		assertEquals(4, ShadowToast.shownToastCount());
	}
}
