/*
 * Tests the hardware button screen on tile 4. After its start button is tapped, the screen asks
 * for Back, Menu, Volume up and Volume down in turn, marking one icon at a time, and the last key
 * closes it. Keys pressed before start, and other keys after start, are consumed without effect.
 */
package com.velraria.tester.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.ImageView;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonTest {

	/**
	 * Joins the resource entry names of the four key icons and the status text. An entry ending in
	 * "_picked" marks the key expected next.
	 */
	private static String state(ButtonTesterActivity a) {
		StringBuilder s = new StringBuilder();
		for (ImageView v : new ImageView[] { a.backKeyIcon, a.menuKeyIcon, a.volumeUpIcon, a.volumeDownIcon }) {
			s.append(a.getResources().getResourceEntryName(shadowOf(v.getDrawable()).getCreatedFromResId())).append(' ');
		}
		return s.append(a.statusText.getText()).toString();
	}

	private static boolean press(ButtonTesterActivity a, int key) {
		// Only a down event is sent, and its return value tells whether the screen consumed the
		// key.
		return a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
	}

	@Test
	public void startThenBackMenuVolumeUpVolumeDownInTurnTheLastCloses() throws Exception {
		ButtonTesterActivity a = Screens.openTile(4);
		a.startButton.performClick();
		assertEquals("Done", a.startButton.getText().toString());
		assertEquals("key_back_picked key_menu key_volume_high key_volume_low Press the Back key", state(a));
		press(a, KeyEvent.KEYCODE_BACK);
		assertEquals("key_back key_menu_picked key_volume_high key_volume_low Press the Menu key", state(a));
		press(a, KeyEvent.KEYCODE_MENU);
		assertEquals("key_back key_menu key_volume_high_picked key_volume_low Press the Volume up key", state(a));
		press(a, KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals("key_back key_menu key_volume_high key_volume_low_picked Press the Volume down key", state(a));
		assertFalse(a.isFinishing());
		press(a, KeyEvent.KEYCODE_VOLUME_DOWN);
		// The last key restores all four plain icons, keeps the previous prompt and finishes the
		// screen.
		assertEquals("key_back key_menu key_volume_high key_volume_low Press the Volume down key", state(a));
		assertTrue(a.isFinishing());
	}

	@Test
	public void keysDoNothingBeforeStartAndDoneCloses() throws Exception {
		ButtonTesterActivity a = Screens.openTile(4);
		String before = state(a);
		// Before start, each key returns true and changes neither the icons nor the text.
		for (int key : new int[] { KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_VOLUME_DOWN }) {
			assertTrue(press(a, key));
		}
		assertEquals(before, state(a));
		assertFalse(a.isFinishing());
		a.startButton.performClick();
		// The power key is consumed after start but does not close the screen; only the second tap
		// on the start button, now labelled Done, does.
		assertTrue(press(a, KeyEvent.KEYCODE_POWER));
		assertFalse(a.isFinishing());
		a.startButton.performClick();
		assertTrue(a.isFinishing());
	}
}
