/*
 * Right-side menu that wires six buttons to click listeners, fills a grid of promoted apps and
 * shows one randomly chosen app of the day. onCreateView inflates rootView, which
 * onActivityCreated then searches, so that lifecycle order is required. Saved apps come from
 * ConfigParser, and when there are none the default apps are shown instead and reloadPending makes
 * onResume retry the saved list. pickAppOfDay chooses from a dedicated candidate list when it has
 * entries, otherwise from the grid's apps, and hides the section when it ends with nothing to
 * show.
 */
package com.velraria.tester.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockFragment;
import com.androidquery.AQuery;
import com.selnedor.lib.ConfigParser;
import com.selnedor.lib.LibConstants;
import com.selnedor.lib.Logger;
import com.selnedor.lib.adapter.AppDescAdapter;
import com.selnedor.lib.model.AppItem;
import com.tool.device.tester.pro.R;

import java.util.List;
import java.util.Random;

public final class RightMenuFragment extends SherlockFragment {
	View rootView;
	RelativeLayout appDayLayout;
	ImageView appOfDayImage;
	AppDescAdapter appListAdapter;
	/**
	 * Stays null until pickAppOfDay finds an entry; AppOfDayClickListener reads it on each tap.
	 */
	AppItem appOfDay = null;
	/**
	 * Set when the grid had to fall back to default apps, and cleared by onResume once saved apps
	 * are found.
	 */
	boolean reloadPending = false;
	/**
	 * Both lists are static, so every instance of this fragment shares them, and each load
	 * replaces them.
	 */
	private static List appOfDayCandidates;
	private static List cachedApps;
	// ============================Override methods============================
	@SuppressWarnings("deprecation")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		rootView.findViewById(R.id.imageButtonRightMenuGift).setOnClickListener(
				new GiftClickListener(this));
		rootView.findViewById(R.id.imageButtonRightMenuFeedback).setOnClickListener(
				new FeedbackClickListener(this));
		rootView.findViewById(R.id.imageButtonRightMenuRate).setOnClickListener(
				new RateClickListener(this));
		rootView.findViewById(R.id.imageButtonRightMenuShare).setOnClickListener(
				new ShareClickListener(this));

		rootView.findViewById(R.id.imageButtonRightMenuAbout).setOnClickListener(
				new AboutClickListener(this));
		rootView.findViewById(R.id.imageButtonRightMenuStore).setOnClickListener(
				new StoreClickListener(this));
		// App of the day
		appOfDayImage = (ImageView) rootView.findViewById(R.id.imageViewAppOfDay);
		appOfDayImage.setOnClickListener(new AppOfDayClickListener(this));
		// The list of promoted apps
		GridView appGrid = (GridView) rootView.findViewById(R.id.gridViewMenuRightAppList);
		cachedApps = ConfigParser.getSavedApps(getActivity());
		// For example, a null or empty saved list loads the defaults and sets reloadPending; if
		// the defaults are empty too, the grid is hidden just below.
		if (cachedApps == null || cachedApps.size() == 0) {
			cachedApps = ConfigParser.getDefaultApps(getActivity());
			reloadPending = true;
		}
		if (cachedApps.size() == 0) {
			appGrid.setVisibility(View.GONE);
		} else {
			appListAdapter = new AppDescAdapter(getActivity(), cachedApps);
			appGrid.setAdapter(appListAdapter);
			appGrid.setVisibility(View.VISIBLE);
		}
		pickAppOfDay();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the container's layout parameters are not applied to the
		// root view.
		rootView = inflater.inflate(R.layout.menu_frame_right, null);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads only while defaults are on screen; if the saved list is still empty, the flag
		// stays set and the next onResume tries again.
		if (reloadPending) {
			cachedApps = ConfigParser.getSavedApps(getActivity());
			if (cachedApps.size() > 0) {
				appListAdapter = new AppDescAdapter(getActivity(), cachedApps);
				((GridView) rootView.findViewById(R.id.gridViewMenuRightAppList)).setAdapter(appListAdapter);
				rootView.findViewById(R.id.gridViewMenuRightAppList).setVisibility(View.VISIBLE);
				reloadPending = false;
				// Re-picks so the app of the day can come from the newly loaded saved apps.
				pickAppOfDay();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.log("menu Right onStart");
	}

	@Override
	public void onStop() {
		super.onStop();
		Logger.log("menu Right onStop");
	}

	// ================================other===============================
	@SuppressWarnings("deprecation")
	private void pickAppOfDay() {
		appOfDayCandidates = ConfigParser.getAppsFor(getActivity(), LibConstants.appOfDayKey);
		// A null or an empty candidate list both fall back to cachedApps.
		if (appOfDayCandidates == null || (appOfDayCandidates != null && appOfDayCandidates.size() == 0)) {
			if (cachedApps != null && cachedApps.size() > 0) {
				// nextInt(n) returns 0 to n-1, so with 5 apps each index from 0 to 4 is equally
				// likely. If cachedApps is empty as well, appOfDay keeps its previous value.
				appOfDay = (AppItem) cachedApps.get(new Random().nextInt(cachedApps.size()));
			}
		} else if (appOfDayCandidates.size() > 0) {
			appOfDay = (AppItem) appOfDayCandidates.get(new Random().nextInt(appOfDayCandidates.size()));
		}
		if (appOfDay != null) {
			AQuery query = new AQuery(rootView);
			// Loads the icon from appOfDay.iconUrl into the image view with both AQuery caching
			// flags set.
			query.id(appOfDayImage).image(appOfDay.iconUrl, true, true, 100, AQuery.PRESET);
		} else {
			appDayLayout = (RelativeLayout) rootView.findViewById(R.id.right_menu_app_day);
			// With no app to show, the whole app-of-the-day layout is hidden, not just the image.
			appDayLayout.setVisibility(View.GONE);
		}
	}
}
