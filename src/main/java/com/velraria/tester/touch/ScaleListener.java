/*
 * Turns pinch gestures into a zoom level for a ScaleIconView, keeps the factor in range and asks
 * the view to redraw.
 */
package com.velraria.tester.touch;

import android.view.ScaleGestureDetector;

final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final ScaleIconView view;
	
	ScaleListener(ScaleIconView iconView) {
		super();
		view = iconView;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		// The detector gives the change since the last event, so the factors multiply: two steps
		// of 1.1 give 1.21, and 4.8 times 1.1 is clamped to 5.0. Returning true makes the next
		// factor measure from this event.
		view.scaleFactor *= detector.getScaleFactor();

		// Don't let the object get too small or too large.
		view.scaleFactor = Math.max(0.1f, Math.min(view.scaleFactor, 5.0f));

		view.invalidate();
		return true;
	}
}
