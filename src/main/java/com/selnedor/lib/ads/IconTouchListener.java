/*
 * Returning false consumes no touch events, so the click listener on the same icon still receives
 * taps.
 */
package com.selnedor.lib.ads;

import android.view.MotionEvent;
import android.view.View;

final class IconTouchListener implements View.OnTouchListener {
	final IconAds owner;
	
	IconTouchListener (IconAds owner) {
		this.owner = owner;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        return false;
	}

}
