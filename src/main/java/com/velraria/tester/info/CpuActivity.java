package com.velraria.tester.info;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tool.device.tester.pro.R;

import java.util.List;

/**
 * CPU time in state: each frequency of cpu0 with its time and share, read by CpuLoadTask.
 */
public class CpuActivity extends Activity {
	final CpuMonitor monitor = new CpuMonitor();
	boolean isRefreshing = false;
	ListView listView;
	TextView messageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cpu);
		listView = (ListView) findViewById(R.id.lvCpuStates);
		messageView = (TextView) findViewById(R.id.tvCpuMessage);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!isRefreshing) {
			new CpuLoadTask(this).execute();
		}
	}

	/**
	 * Lists each frequency (0 is deep sleep) with its time and share of the total. No entries means
	 * the time-in-state file could not be read.
	 */
	final void updateView() {
		CpuTimeInState timeInState = monitor.getTimeInState();
		if (timeInState.entries.isEmpty()) {
			messageView.setText(R.string.cpu_no_time_in_state);
			messageView.setVisibility(View.VISIBLE);
			return;
		}
		messageView.setVisibility(View.GONE);
		long total = timeInState.getActiveTime();
		ItemList items = new ItemList();
		items.addHeader(getString(R.string.cpu_time_in_state));
		for (FrequencyTime ft : (List<FrequencyTime>) timeInState.getDeltaTimes()) {
			String key = ft.frequency == 0 ? "Deep sleep" : (ft.frequency / 1000) + " MHz";
			// Times are in 10 ms units.
			long seconds = ft.time / 100;
			long share = total > 0 ? ft.time * 100 / total : 0;
			items.addItem(key, String.format("%d:%02d:%02d (%d%%)", seconds / 3600, seconds / 60 % 60,
					seconds % 60, share));
		}
		listView.setAdapter(new ItemAdapter(getLayoutInflater(), items));
	}
}
