/*
 * Starts the app through its launcher intent and checks that the home activity is
 * DeviceDoctorActivity, with 15 tiles in its function grid and the first one labelled with the
 * lablel_screen string.
 */
package com.velraria.tester;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.tool.device.tester.pro.R;
import com.velraria.tester.main.DeviceDoctorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherIntentStartsHomeWithItsFifteenTiles() throws Exception {
		Activity home = Screens.home();
		assertEquals(DeviceDoctorActivity.class, home.getClass());
		GridView grid = (GridView) home.findViewById(R.id.gridViewFunctionList);
		assertEquals(15, grid.getAdapter().getCount());
		// The first tile's view is built straight from the adapter, so its label is read without
		// the grid being drawn.
		TextView first = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.labelFunction);
		assertEquals(home.getString(R.string.lablel_screen), first.getText().toString());
	}
}
