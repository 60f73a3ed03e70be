/*
 * Builds one ItemList of headed label and value rows from Build and Runtime, shows it through an
 * ItemAdapter in the list view, then wires the CPU button and the ads. The values are read once in
 * onCreate, so the list does not change while the screen stays open.
 */
package com.velraria.tester.info;

import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

/**
 * Device and build details in a list; the CPU button opens the time-in-state screen.
 */
public class BuildInfoActivity extends BaseAdActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_build_info);

		ItemList items = new ItemList();
		items.addHeader("Device");
		items.addItem("Model", Build.MODEL);
		items.addItem("Manufacturer", Build.MANUFACTURER);
		items.addItem("Brand", Build.BRAND);
		items.addItem("Product", Build.PRODUCT);
		items.addItem("Device", Build.DEVICE);
		items.addItem("Board", Build.BOARD);
		items.addItem("Hardware", Build.HARDWARE);
		items.addHeader("Android");
		items.addItem("Version", Build.VERSION.RELEASE);
		items.addItem("SDK", String.valueOf(Build.VERSION.SDK_INT));
		items.addItem("Build ID", Build.ID);
		items.addItem("Fingerprint", Build.FINGERPRINT);
		items.addHeader("CPU");
		// SUPPORTED_ABIS is ordered by preference, so index 0 is the device's primary ABI; an
		// empty array gives an empty value.
		items.addItem("ABI", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
		// availableProcessors counts the processors available to the VM, which can be fewer than
		// the physical cores.
		items.addItem("Cores", String.valueOf(Runtime.getRuntime().availableProcessors()));
		((ListView) findViewById(R.id.lvBuildInfo)).setAdapter(new ItemAdapter(getLayoutInflater(), items));

		findViewById(R.id.btnCpuInfo).setOnClickListener(new BuildInfoClickListener(this));

		RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
	}
}
