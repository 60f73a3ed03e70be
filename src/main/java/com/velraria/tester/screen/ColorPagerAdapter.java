/*
 * Pager adapter that supplies one ColorFragment page per entry of colors; all pages are built up
 * front in the constructor and returned by position.
 */
package com.velraria.tester.screen;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tool.device.tester.pro.R;

import java.util.ArrayList;

public final class ColorPagerAdapter extends FragmentPagerAdapter {
	final ScreenColorActivity activity;
	/**
	 * Page order follows this array: red, green, blue, white, black, then yellow, magenta and
	 * cyan; its length sets getCount.
	 */
	private final int[] colors = { R.color.red, R.color.green,
	                               R.color.blue, R.color.white,
	                               R.color.black, R.color.screen_yellow,
	                               R.color.screen_magenta, R.color.screen_cyan };
	
	private ArrayList fragments = new ArrayList();
	
    public ColorPagerAdapter(ScreenColorActivity screencolorActivity, FragmentManager fm) {
        super(fm);
        activity = screencolorActivity;
        for(int i = 0; i < colors.length; i++){
        	fragments.add(new ColorFragment(colors[i]));
        }
    }

    @Override
    public final Fragment getItem(int index) {
        // There is no bounds check, so index must be within 0..7, the range the pager derives from
        // getCount.
        return (Fragment)fragments.get(index);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
