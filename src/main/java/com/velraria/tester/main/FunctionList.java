/*
 * Static list of the main grid's tiles, each a FunctionItem holding icon, title and summary
 * resources and a function id. initItems clears the list before adding, so calling it on each
 * DeviceDoctorActivity.onCreate leaves exactly fifteen entries, and the list object itself is
 * kept.
 */
package com.velraria.tester.main;

import com.tool.device.tester.pro.R;

import java.util.LinkedList;
import java.util.List;

public final class FunctionList {
	/**
	 * One mutable list shared across the process; an adapter holding it sees each refill.
	 */
	public static List items = new LinkedList();

	public static void initItems() {
		items.clear();

		// Insertion order is grid order, while the last argument is the id that onFunctionSelected
		// switches on: GPS is third with id 8, and camera is ninth with id 2.
		items.add(new FunctionItem(R.drawable.ic_screen, R.string.lablel_screen, R.string.lablel_screen_sum, 0 ));
		items.add(new FunctionItem(R.drawable.ic_touch, R.string.lablel_touch, R.string.lablel_touch_sum, 1 ));
		items.add(new FunctionItem(R.drawable.ic_gps, R.string.lablel_gps, R.string.lablel_gps_sum, 8 ));
		items.add(new FunctionItem(R.drawable.ic_sensor, R.string.lablel_sensor,R.string.lablel_sensor_sum, 3 ));
		items.add(new FunctionItem(R.drawable.ic_button, R.string.test_button,  R.string.lablel_button_sum,	4 ));
		items.add(new FunctionItem(R.drawable.ic_sound, R.string.lablel_sound, R.string.lablel_sound_sum, 5 ));
		items.add(new FunctionItem(R.drawable.ic_vibration, R.string.lablel_vibration, R.string.lablel_vibration_sum, 6 ));
		items.add(new FunctionItem(R.drawable.ic_network, R.string.lablel_network,	R.string.lablel_network_sum, 7 ));
		items.add(new FunctionItem(R.drawable.ic_camera, R.string.lablel_camera, R.string.lablel_camera_sum, 2 ));
		items.add(new FunctionItem(R.drawable.ic_micro, R.string.lablel_micro, R.string.lablel_micro_sum, 9 ));
		items.add(new FunctionItem(R.drawable.ic_battery, R.string.lablel_battery, R.string.lablel_battery_sum, 10 ));
		items.add(new FunctionItem(R.drawable.ic_root, R.string.lablel_root, R.string.lablel_root_sum, 11 ));
		items.add(new FunctionItem(R.drawable.ic_task, R.string.lablel_task, R.string.lablel_task_sum, 12 ));
		items.add(new FunctionItem(R.drawable.ic_infor, R.string.lablel_infor, R.string.lablel_infor_sum, 13 ));
		// Id 14 opens the free-app screen rather than a test, and its title string also serves as
		// its summary.
		items.add(new FunctionItem(R.drawable.giftbg, R.string.title_freeApp, R.string.title_freeApp, 14 ));
	}
}
