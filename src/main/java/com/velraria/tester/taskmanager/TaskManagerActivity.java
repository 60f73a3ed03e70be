/*
 * Lists the names of running app processes and, on a tap, asks the system to kill the background
 * processes of every package in that entry, then reloads the list. processes holds the entries in
 * the same order as the adapter's names, so a list position indexes straight into it. refresh
 * rebuilds both together on every resume and after every tap.
 */
package com.velraria.tester.taskmanager;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the running app processes; tapping one ends its packages and refreshes the list.
 */
public class TaskManagerActivity extends BaseAdActivity implements AdapterView.OnItemClickListener {
	ActivityManager activityManager;
	/**
	 * Row i of the list view always shows element i here, because refresh fills this list and
	 * builds the names from it in one pass; onItemClick depends on that match.
	 */
	List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<ActivityManager.RunningAppProcessInfo>();
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_manager);
		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		listView = (ListView) findViewById(R.id.lvTasks);
		listView.setOnItemClickListener(this);

		RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
		refresh();
	}

	/**
	 * Reloads the process list; the system may return null when nothing runs.
	 */
	void refresh() {
		// Cleared first so that a null result from the system leaves an empty list rather than the
		// previous entries.
		processes.clear();
		List<ActivityManager.RunningAppProcessInfo> running = activityManager.getRunningAppProcesses();
		if (running != null)
			processes.addAll(running);
		List<String> names = new ArrayList<String>();
		for (ActivityManager.RunningAppProcessInfo info : processes)
			names.add(info.processName);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ActivityManager.RunningAppProcessInfo info = processes.get(position);
		// pkgList can hold several packages sharing one process, and each one is passed on. The
		// toast names the process whatever the system does with the requests, and the refresh
		// after it shows what is still running.
		for (String packageName : info.pkgList)
			activityManager.killBackgroundProcesses(packageName);
		Toast.makeText(this, getString(R.string.task_ended, info.processName), Toast.LENGTH_SHORT).show();
		refresh();
	}
}
