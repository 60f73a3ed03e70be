/*
 * Shows each finger on the view as a coloured circle and draws the count of active pointers near
 * the centre. onTouchEvent keeps a map from pointer ID to that finger's latest position: it adds
 * on down, removes on up or cancel, and updates on move. Every change invalidates the view, so
 * onDraw repaints from that map. The circle radius comes from MultitouchActivity's static field,
 * which that activity sets in onCreate.
 */
package com.velraria.tester.touch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

public class MultiTouchEventView extends View {
	private int[] colorPalette = {Color.BLUE, Color.GREEN, Color.MAGENTA, Color.BLACK, Color.CYAN, Color.GRAY, Color.RED, Color.DKGRAY, Color.LTGRAY, Color.YELLOW};
	/**
	 * Keyed by pointer ID, which stays fixed for one finger through its gesture, unlike the
	 * pointer index.
	 */
	private SparseArray<PointF> touchPoints = new SparseArray<PointF>();
	private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint textPaint;
	
	public MultiTouchEventView (Context context, AttributeSet attrs) {
		super(context, attrs);
		circlePaint.setColor (Color.BLUE);
		circlePaint.setStyle (Paint.Style.FILL_AND_STROKE);
		
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); 
		textPaint.setTextSize(100);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int pointerCount = touchPoints.size();
		
		// Colours are chosen by position in the map, not by pointer ID, so a finger's colour can
		// change when a finger with a lower ID lifts.
		for (int i=0; i < pointerCount; i++) {
			PointF point = touchPoints.valueAt (i);
			if (point!=null)
				circlePaint.setColor (colorPalette[i%9]);
			canvas.drawCircle (point.x, point.y, MultitouchActivity.circleRadius, circlePaint);
		}
		// The text starts at the centre rather than being centred on it; with three fingers down
		// it shows 3.
		canvas.drawText("" + touchPoints.size(), getWidth()/2, getHeight()/2, textPaint);
	}
	
	@Override
	public boolean onTouchEvent (MotionEvent event) {
		// gets the pointer index that has just changed
	    final int index = event.getActionIndex();
	    // gets the pointer ID
	    final int id = event.getPointerId(index);
	    
		// The masked action drops the pointer index bits, so POINTER_DOWN and POINTER_UP match
		// whichever finger changed.
		switch(event.getActionMasked()){
			case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
				// A new PointF for the finger that just went down, stored under its ID from
				// getActionIndex.
				PointF point = new PointF();
				point.x = event.getX(index);
				point.y = event.getY(index);
				touchPoints.put (id, point);
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				// Clear on Action_Cancel
				touchPoints.remove (id);
				break;

			case MotionEvent.ACTION_MOVE: // a pointer was moved
				// A MOVE event has no single changed pointer, so every pointer in the event is
				// copied by index and matched to its ID; IDs not yet tracked are skipped.
				for (int size = event.getPointerCount(), i=0; i<size; i++) {
					PointF trackedPoint = touchPoints.get (event.getPointerId(i));
					if (trackedPoint!=null) {
						trackedPoint.x = event.getX(i);
						trackedPoint.y = event.getY(i);
					}
				}
				break;
		}
		// Every event is consumed and causes a redraw, including actions the switch does not
		// handle.
		invalidate();
		return true;
	}
}
