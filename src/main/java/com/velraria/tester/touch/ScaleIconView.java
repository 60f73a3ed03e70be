/*
 * Draws an icon that grows and shrinks with a two-finger pinch. Every touch event goes to a
 * ScaleGestureDetector, whose ScaleListener multiplies the package-visible scaleFactor. onDraw
 * scales the canvas by that factor before drawing the icon.
 */
package com.velraria.tester.touch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tool.device.tester.pro.R;

public final class ScaleIconView extends View {
	private ScaleGestureDetector scaleDetector;
	private Drawable icon;
	/**
	 * Written by ScaleListener, which clamps it to 0.1–5.0; a value of 1 draws the icon at its
	 * intrinsic size.
	 */
	float scaleFactor = 1.f;
	public ScaleIconView (Context context) {
		super(context);
		Resources res = context.getResources();
		icon = res.getDrawable(R.drawable.icon_device_doctor);
		setFocusable(true);
		// The bounds sit at the top-left origin, so scaling grows the icon from that corner rather
		// than from the view's centre.
		icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
		// Create our ScaleGestureDetector
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
	}
	
	@Override protected final void onDraw(Canvas c) {
		super.onDraw(c);
		c.drawColor(getResources().getColor(R.color.white));
		// Saving and restoring keeps the scale from carrying over into later drawing on the same
		// canvas.
		c.save();
		
		c.scale(scaleFactor, scaleFactor);
		icon.draw(c);
		c.restore();
	}
	
	@Override public final boolean onTouchEvent(MotionEvent ev) {
		// Let the ScaleGestureDetector inspect all events.
		scaleDetector.onTouchEvent(ev);
		invalidate();
		return true;
	}
}
