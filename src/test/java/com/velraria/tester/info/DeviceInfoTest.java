/*
 * Tests the device information list and the CPU time-in-state screen with Robolectric. The first
 * case walks from the build info list to the CPU screen through its button. The second skips the
 * kernel file: it feeds lines to the private parser through reflection and then refreshes the
 * view.
 */
package com.velraria.tester.info;

import static org.junit.Assert.*;

import android.os.Build;
import android.view.View;
import android.widget.*;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import java.io.*;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

	/**
	 * Header rows render as a bare TextView; detail rows are read as "key=value" from their
	 * keyname and value views.
	 */
	private static String row(ListView list, int position) {
		View v = list.getAdapter().getView(position, null, list);
		return v instanceof TextView ? ((TextView) v).getText().toString()
				: ((TextView) v.findViewById(R.id.keyname)).getText() + "=" + ((TextView) v.findViewById(R.id.value)).getText();
	}

	@Test
	public void listsDetailsUnderHeadersAndOpensCpuTimes() throws Exception {
		BuildInfoActivity info = Screens.openTile(13);
		ListView list = (ListView) info.findViewById(R.id.lvBuildInfo);
		assertEquals("Device", row(list, 0));
		assertEquals("Model=" + Build.MODEL, row(list, 1));
		// Headers are disabled adapter items, so only detail rows react to taps.
		assertFalse(list.getAdapter().isEnabled(0));
		assertTrue(list.getAdapter().isEnabled(1));
		info.findViewById(R.id.btnCpuInfo).performClick();
		CpuActivity cpu = Screens.open(Screens.next());
		Screens.waitFor(() -> !cpu.isRefreshing);
		// The screen reads the host's real sysfs file, so the expected message depends on whether
		// this machine has it.
		boolean kernelHasFile = new File("/sys/devices/system/cpu/cpu0/cpufreq/stats/time_in_state").canRead();
		assertEquals(kernelHasFile ? View.GONE : View.VISIBLE, cpu.messageView.getVisibility());
		if (!kernelHasFile)
			assertEquals(cpu.getString(R.string.cpu_no_time_in_state), cpu.messageView.getText().toString());
	}

	@Test
	public void parsedStatesListTimeAndShareEach() throws Exception {
		CpuActivity cpu = Robolectric.buildActivity(CpuActivity.class).setup().get();
		Screens.waitFor(() -> !cpu.isRefreshing);
		CpuTimeInState states = cpu.monitor.getTimeInState();
		// Cleared first so that rows read from the host file do not mix with the parsed ones.
		states.entries.clear();
		Method parse = CpuTimeInState.class.getDeclaredMethod("parseStates", BufferedReader.class);
		parse.setAccessible(true);
		// Each line holds a frequency in kHz and a time; 1200000 kHz shows as 1200 MHz. The
		// expected strings imply 10 ms units: 400000 gives 4000 s, shown as 1:06:40.
		parse.invoke(states, new BufferedReader(new StringReader("1200000 400000\n300000 50000\n")));
		// Frequency 0 is listed as "Deep sleep". The total time is 400000 + 50000 + 50000 =
		// 500000, so the shares are 80%, 10% and 10%.
		states.entries.add(new FrequencyTime(states, 0, 50000));
		cpu.updateView();
		assertEquals(View.GONE, cpu.messageView.getVisibility());
		// One header plus three states.
		assertEquals(4, cpu.listView.getAdapter().getCount());
		assertEquals(cpu.getString(R.string.cpu_time_in_state), row(cpu.listView, 0));
		assertEquals("1200 MHz=1:06:40 (80%)", row(cpu.listView, 1));
		assertEquals("300 MHz=0:08:20 (10%)", row(cpu.listView, 2));
		assertEquals("Deep sleep=0:08:20 (10%)", row(cpu.listView, 3));
	}
}
