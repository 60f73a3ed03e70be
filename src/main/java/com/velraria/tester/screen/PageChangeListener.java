/*
 * Page listener for the color pager that stores its activity but overrides no callback, so it adds
 * no behavior.
 */
package com.velraria.tester.screen;

import android.support.v4.view.ViewPager;

final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final ScreenColorActivity activity;

	PageChangeListener(ScreenColorActivity screencolorActivity) {
		activity = screencolorActivity;
	}
}
