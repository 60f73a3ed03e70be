/*
 * Robolectric tests of the touch screens opened from tile 1: the single-touch path, a circle per
 * finger with a finger count, and pinch zoom kept within 0.1 to 5. touch builds a MotionEvent with
 * a pointer for each x, y pair, and draw renders a view onto a 400x400 canvas whose shadow records
 * the paths, circles and text drawn.
 */
package com.velraria.tester.touch;

import static android.view.MotionEvent.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class TouchTest {

	/**
	 * The view under test is the content's first child, or that child's second child when it is a
	 * group; the unchecked cast lets a caller ask for a type such as ScaleIconView.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends View> T screen(int button) throws Exception {
		Screens.openTile(1).findViewById(button).performClick();
		View v = ((ViewGroup) Screens.open(Screens.next()).findViewById(android.R.id.content)).getChildAt(0);
		return (T) (v instanceof ViewGroup ? ((ViewGroup) v).getChildAt(1) : v);
	}

	/** Sends an event with fingers 0, 1, ... at the given x, y pairs. */
	private static void touch(View v, int action, float... xy) {
		// A trailing unpaired value is ignored; pointer ids follow the pair order, so each finger
		// keeps its id across events.
		int n = xy.length / 2;
		PointerProperties[] p = new PointerProperties[n];
		PointerCoords[] c = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new PointerProperties();
			p[i].id = i;
			c[i] = new PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
		}
		// After the pointers come meta state 0, button state 0, x and y precision 1, then device
		// id, edge flags, source and flags, all 0.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static ShadowCanvas draw(View v) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
		v.draw(canvas);
		return shadowOf(canvas);
	}

	@Test
	public void singleTouchDrawsTheFingersPath() throws Exception {
		View v = screen(R.id.btnSingleTouch);
		touch(v, ACTION_DOWN, 10, 20);
		touch(v, ACTION_MOVE, 100, 200);
		touch(v, ACTION_UP, 100, 200);
		// The path moves to the down point and draws a line to the moved point; the up at the same
		// point adds nothing.
		assertEquals("[Point(10.0,20.0,MOVE_TO), Point(100.0,200.0,LINE_TO)]",
				shadowOf(draw(v).getDrawnPath(0)).getPoints().toString());
	}

	@Test
	public void multiTouchDrawsACirclePerFingerAndTheirCount() throws Exception {
		View v = screen(R.id.btnMultiTouch);
		touch(v, ACTION_DOWN, 10, 20);
		touch(v, ACTION_POINTER_2_DOWN, 10, 20, 300, 40);
		touch(v, ACTION_MOVE, 15, 25, 310, 50);
		ShadowCanvas c = draw(v);
		// With two fingers: two circles, the second centred at the second finger's x (310), the
		// first of radius 70, and the count text "2".
		assertEquals("2 310.0 70.0 2", c.getCirclePaintHistoryCount() + " " + c.getDrawnCircle(1).centerX + " "
				+ c.getDrawnCircle(0).radius + " " + c.getDrawnTextEvent(0).text);
		// POINTER_1_UP lifts the finger at index 0, so only the circle at 310 remains and the
		// count reads 1.
		touch(v, ACTION_POINTER_1_UP, 15, 25, 310, 50);
		c = draw(v);
		assertEquals("1 310.0 1", c.getCirclePaintHistoryCount() + " " + c.getDrawnCircle(0).centerX + " " + c.getDrawnTextEvent(0).text);
	}

	/** Two fingers put down "from" apart; the scale begins at "begin" and ends at "to". */
	private static void pinch(View v, float from, float begin, float to) {
		// The first move begins the scale, and only the change from "begin" to "to" scales the
		// icon.
		touch(v, ACTION_DOWN, 100, 300);
		touch(v, ACTION_POINTER_2_DOWN, 100, 300, 100 + from, 300);
		touch(v, ACTION_MOVE, 100, 300, 100 + begin, 300);
		touch(v, ACTION_MOVE, 100, 300, 100 + to, 300);
		touch(v, ACTION_POINTER_2_UP, 100, 300, 100 + to, 300);
		touch(v, ACTION_UP, 100, 300);
	}

	@Test
	public void pinchZoomScalesTheIconWithinPointOneToFive() throws Exception {
		ScaleIconView v = screen(R.id.btnPinchZoomTouch);
		// 600 / 300 gives a factor of 2.
		pinch(v, 200, 300, 600);
		assertEquals(2f, v.scaleFactor, 0.01);
		// 2 × 1500 / 300 would be 10, so the factor is capped at 5.
		pinch(v, 200, 300, 1500);
		assertEquals(5f, v.scaleFactor, 0);
		for (int i = 0; i < 4; i++) {
			// Each pinch scales by 300 / 900: 5 becomes 1.67, 0.56, 0.19, then 0.06, which is
			// raised to 0.1; three pinches would not yet reach the floor.
			pinch(v, 1000, 900, 300);
		}
		assertEquals(0.1f, v.scaleFactor, 0);
	}
}
