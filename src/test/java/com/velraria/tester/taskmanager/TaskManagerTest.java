/*
 * Robolectric test that the task manager screen (tile 12) lists the running processes from the
 * activity manager, and that tapping one ends it, shows a toast and reloads the list.
 */
package com.velraria.tester.taskmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.widget.ListView;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

	/**
	 * A process with pid 1 whose only package is its own name; the list shows that name.
	 */
	private static RunningAppProcessInfo process(String name) {
		return new RunningAppProcessInfo(name, 1, new String[] { name });
	}

	@Test
	public void listsRunningProcessesAndTappingOneEndsItAndRefreshes() throws Exception {
		ShadowActivityManager am = shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE));
		am.setProcesses(Arrays.asList(process("com.a"), process("com.b")));
		TaskManagerActivity screen = Screens.openTile(12);
		ListView list = (ListView) screen.findViewById(R.id.lvTasks);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("com.b", list.getAdapter().getItem(1));
		// The process list changes before the tap, so the reloaded list can be told apart from the
		// first.
		am.setProcesses(Arrays.asList(process("com.b")));
		shadowOf(list).performItemClick(0);
		// Robolectric records here the package last passed to killBackgroundProcesses.
		assertEquals("com.a", am.getBackgroundPackage());
		assertEquals("Ended com.a", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("com.b", list.getAdapter().getItem(0));
	}
}
