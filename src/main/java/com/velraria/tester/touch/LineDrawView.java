/*
 * Lets the user draw a freehand line. Touch events add points to a single Path. Each time the view
 * is invalidated, onDraw repaints a white background, a centred prompt and the whole accumulated
 * Path.
 */
package com.velraria.tester.touch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.tool.device.tester.pro.R;

public final class LineDrawView extends View {
	/**
	 * The stroke paint gives a round-joined, 10 px black outline for the drawn line; the text
	 * paint draws the prompt at 50 px.
	 */
	private Paint strokePaint = new Paint();
	private Paint textPaint = new Paint();
	/**
	 * Never reset, so every stroke drawn since the view was created stays on screen.
	 */
	private Path linePath = new Path();
	
	public LineDrawView(Context context) {
		super(context, null);
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(10f);
		strokePaint.setColor(Color.BLACK);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(50f);
		textPaint.setColor(Color.BLACK);
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		canvas.drawColor(getResources().getColor(R.color.white));
		String text = "Touch on screen to draw line";
		// Centres the prompt horizontally by subtracting half its measured width; the y value is
		// the text baseline at mid-height.
		canvas.drawText(text, (getWidth()/2) - (textPaint.measureText(text)/2), (getHeight()/2), textPaint);
		canvas.drawPath(linePath, strokePaint);
	}
	
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		float posX = event.getX();
		float posY = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Each new touch starts a separate subpath, so lifting and touching again never
				// joins the two strokes; returning true claims the gesture so the MOVE and UP
				// events arrive.
				linePath.moveTo(posX, posY);
				return true;
			case MotionEvent.ACTION_MOVE:
				linePath.lineTo(posX, posY);
				// a pointer was moved; falls through to redraw
			case MotionEvent.ACTION_UP:
				invalidate();
				break;
			default:
				// Other actions, such as cancel, are declined without a redraw.
				return false;
		}
		return true;
	}
}
