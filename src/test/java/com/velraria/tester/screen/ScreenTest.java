/*
 * Robolectric tests of the screen-information screen on a 360x640 dp, xhdpi device: they check the
 * metrics it shows, where its buttons lead, that the colour screen's pager steps through its
 * colours, and how dpi values map to density names. Screens opens tiles and activities, and the
 * expected strings show Screens.text putting a "|" after each view's text.
 */
package com.velraria.tester.screen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;
import com.velraria.tester.touch.SingleTouchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenTest {

	/**
	 * Clicks the view, then returns the Intent from Screens.next(), which the tests take as the
	 * one the click started.
	 */
	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		return Screens.next();
	}

	@Test
	public void metricsAndButtonsToContrastColourAndSingleTouch() throws Exception {
		Activity a = Screens.openTile(0);
		// xhdpi is 320 dpi at twice the dp size, so 360x640 dp is 720x1280 px; 720/320 = 2.25 in
		// (shown as 2.2) by 1280/320 = 4.0 in; the diagonal is the square root of 21.06, 4.59 in;
		// times 2.54 this gives 5.7x10.2 cm and 11.66 cm.
		assertEquals("720x1280|320|xhdpi - extra high density|2.2x4.0|4.59|5.7x10.2|11.66|", Screens.text(a, R.id.screenSize, R.id.screenDensityDPI,
				R.id.screenDisplaySentity, R.id.screenSizeWxHInch, R.id.screenSizeDiagonalInch, R.id.screenSizeWxHCm, R.id.screenSizeDiagonalCm));
		// Only the contrast screen is actually opened; the colour and dead-pixel buttons are
		// checked by the class their intents name.
		Activity contrast = Screens.open(click(a, R.id.btnScreenContrast));
		assertEquals(ScreenContrastActivity.class, contrast.getClass());
		assertEquals(ScreenColorActivity.class.getName(), click(a, R.id.btnScreenColor).getComponent().getClassName());
		assertEquals(SingleTouchActivity.class.getName(), click(a, R.id.btnScreenDeadPixel).getComponent().getClassName());
	}

	@Test
	public void colourPagerSwipesThroughEightColours() throws Exception {
		Activity a = Screens.open(click(Screens.openTile(0), R.id.btnScreenColor));
		Screens.idle();
		// The pager is the first child of the content frame, and the current page's view is its
		// only child.
		ViewGroup pager = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		// Eight colours, then cyan and magenta again: a left swipe on the last page (cyan) has no
		// next page and stays there, and the right swipe after it goes back to magenta.
		int[] colors = { R.color.red, R.color.green, R.color.blue, R.color.white, R.color.black, R.color.screen_yellow,
				R.color.screen_magenta, R.color.screen_cyan, R.color.screen_cyan, R.color.screen_magenta };
		for (int i = 0; i < colors.length; i++) {
			// Each page change replaces the shown fragment, so exactly one page view is present.
			assertEquals(1, pager.getChildCount());
			assertEquals(a.getColor(colors[i]), ((ColorDrawable) pager.getChildAt(0).getBackground()).getColor());
			// A drag from x 300 to 0 moves one page on; on the ninth round (i = 8) the drag ends
			// at 600, which moves one page back.
			float to = i == 8 ? 600 : 0;
			pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
			pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 300, 0));
			// Fragment transactions commit later, so the looper must run before the next page is
			// checked.
			Screens.idle();
		}
	}

	@Test
	public void densityNameFollowsThresholds() throws Exception {
		// Each case is "qualifier:expected name"; 161, 241 and 481 dpi lie one above the mdpi,
		// hdpi and xxhdpi values, so a dpi above a bucket takes the next bucket's name.
		for (String c : "ldpi:ldpi mdpi:mdpi 161dpi:hdpi hdpi:hdpi 241dpi:xhdpi xxhdpi:xxhdpi 481dpi:xxxhdpi".split(" ")) {
			RuntimeEnvironment.setQualifiers(c.split(":")[0]);
			Activity a = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ScreenOptionActivity.class));
			// The case string is the failure message, and only the first word of the density text
			// is compared.
			assertEquals(c, c.split(":")[1], Screens.text(a, R.id.screenDisplaySentity).split(" ")[0]);
		}
	}
}
