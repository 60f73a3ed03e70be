/*
 * Collects Wi-Fi and DHCP details into labelled string fields and shows them in one text view.
 * onCreate wires five buttons to settings screens or to the internet test, reads DhcpInfo and
 * WifiInfo, and then calls showWifiInfo. Each onResume starts an ExternalIpTask, which fills
 * externalIp and calls showWifiInfo again. On destruction the activity starts GPSTrackingActivity
 * while AppConstants.autoTestRunning is still set.
 */
package com.velraria.tester.network;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.gps.GPSTrackingActivity;
import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class NetworkOptionActivity extends BaseAdActivity {

	Button wifiButton;
	Button threeGButton;
	Button bluetoothButton;
	Button nfcButton;
	Button internetButton;
	TextView infoLabel;
	DhcpInfo dhcpInfo;
	WifiManager wifiManager;
	WifiInfo wifiInfo;

	// Network
	public String dns1;
	/**
	 * Each of these fields holds a ready-to-display line with its label included, built in
	 * onCreate or by ExternalIpTask.
	 */
	public String dns2;
	public String gateway;
	public String externalIp;
	public String localIp;
	public String leaseTime;
	public String subnetMask;
	public String serverIp;
	// =========================WifiInfo====================
	public String macAddress;
	public String signalInfo;
	public String ssidInfo;
	public String linkSpeed;
	public String ssidMac;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_network_option);
		threeGButton = (Button) findViewById(R.id.btnTest3G);
		bluetoothButton = (Button) findViewById(R.id.btnTestBluetooth);
		nfcButton = (Button) findViewById(R.id.btnTestNFC);
		wifiButton = (Button) findViewById(R.id.btnTestWifi);
		internetButton = (Button) findViewById(R.id.btnTestInternet);

		threeGButton.setOnClickListener(new NetworkSettingsListener(this));
		bluetoothButton.setOnClickListener(new BluetoothSettingsListener(this));
		nfcButton.setOnClickListener(new NfcSettingsListener(this));
		wifiButton.setOnClickListener(new WifiSettingsListener(this));
		internetButton.setOnClickListener(new InternetTestListener(this));
		// =========================================
		// WifiInfo
		try {
			// The first exception in this block skips the remaining reads and leaves the later
			// fields null; showWifiInfo still runs afterward.
			wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			dhcpInfo = wifiManager.getDhcpInfo();
			this.dns1 = "DNS 1: " + ipToString(dhcpInfo.dns1);
			this.dns2 = "DNS 2: " + ipToString(dhcpInfo.dns2);
			this.gateway = "Default Gateway: " + ipToString(dhcpInfo.gateway);
			this.localIp = "Local IP: " + ipToString(dhcpInfo.ipAddress);
			this.leaseTime = "Lease Time: " + String.valueOf(dhcpInfo.leaseDuration);
			this.subnetMask = "Subnet Mask: " + ipToString(dhcpInfo.netmask);
			this.serverIp = "Server IP: " + ipToString(dhcpInfo.serverAddress);

			wifiInfo = wifiManager.getConnectionInfo();
			this.macAddress = wifiInfo.getMacAddress();
			// When no MAC address is available, the field stays null and gets no "MAC : " label.
			if (this.macAddress != null) {
				this.macAddress = "MAC : " + this.macAddress;
			}
			this.ssidInfo = "SSID: " + wifiInfo.getSSID();
			this.ssidMac = "SSID MAC: " + wifiInfo.getBSSID();
			this.linkSpeed = "Link Speed:" + wifiInfo.getLinkSpeed() + " Mbps";
			int rssi = wifiManager.getConnectionInfo().getRssi();
			// With 5 levels the result is 0..4, shown as 1/5 to 5/5. Only 3 and 4 count as Good.
			int rssiLevel = WifiManager.calculateSignalLevel(rssi, 5);
			
			this.signalInfo = "Signal (RSSI): " + (rssiLevel + 1) + "/5";
			if (rssiLevel > 2) {
				this.signalInfo += " (Good)";
			} else {
				this.signalInfo += " (Bad)";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		infoLabel = (TextView) findViewById(R.id.infolbl);

		showWifiInfo();
		// AdMob banner
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId,
				AppConstants.interAdUnitId, layout);
	}

	/**
	 * Prints the lowest byte first, and the unsigned shift keeps negative values correct. For
	 * example, 0x0101A8C0 gives 192.168.1.1.
	 */
	private static String ipToString(int addr) {
		return new StringBuilder().append(addr & 0xff).append('.').append(
				(addr >>>= 8) & 0xff).append('.').append((addr >>>= 8) & 0xff)
				.append('.').append((addr >>>= 8) & 0xff).toString();
	}

	public void showWifiInfo() {
		// Fields not yet set, such as externalIp before the first ExternalIpTask result, are
		// concatenated as the text "null".
		String msg = "Wifi Info\n";
		msg += this.ssidInfo + "\n";
		msg += this.linkSpeed + "\n";
		msg += this.signalInfo + "\n";
		msg += this.externalIp + "\n";
		msg += this.localIp + "\n";
		msg += this.macAddress + "\n";
		msg += this.dns1 + "\n";
		msg += this.dns2 + "\n";
		msg += this.gateway + "\n";
		msg += this.leaseTime + "\n";
		msg += this.subnetMask + "\n";
		msg += this.serverIp;
		// Must run on the UI thread after onCreate has assigned infoLabel; ExternalIpTask calls it
		// from onPostExecute, which meets both conditions.
		this.infoLabel.setText(msg);
	}

	@Override
	protected void onDestroy() {
		// If AppConstants.autoTestRunning is still set, leaving this screen starts GPSTrackingActivity.
		if (AppConstants.autoTestRunning) {
			// The intent is built from the application context rather than from this finishing
			// activity, and the check runs before super.onDestroy.
			Intent intent = new Intent(this.getApplicationContext(),
					GPSTrackingActivity.class);
			startActivity(intent);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
		// A new task starts on every resume, so the external IP is fetched again each time the
		// screen returns; doInBackground does not read the "" argument.
		new ExternalIpTask(this).execute("");
	}
}
