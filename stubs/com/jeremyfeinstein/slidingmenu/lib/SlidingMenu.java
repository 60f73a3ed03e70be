// Stand-in for the SlidingMenu library's SlidingMenu: the content slides aside to show a menu beneath it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the content above a left menu and, in LEFT_RIGHT mode, a right (secondary) menu. Opening a
 * menu slides the content aside so that only the behind offset of it still shows.
 */
public class SlidingMenu extends FrameLayout {
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int LEFT_RIGHT = 2;

    private final FrameLayout above;
    private View menu;
    private View secondaryMenu;
    private int offset;
    private int mode;
    private int touchMode;
    /** 1 while the left menu shows, -1 while the right one shows, 0 while the content shows. */
    private int open;
    private float downX;
    private float downY;

    public SlidingMenu(Context context) {
        super(context);
        above = new FrameLayout(context);
        addView(above);
    }

    /** Puts the screen above the menus. */
    public void setContent(View content) {
        above.removeAllViews();
        above.addView(content);
    }

    /** Inflates the layout as the left menu. */
    public void setMenu(int layoutId) {
        menu = behind(menu, layoutId, Gravity.LEFT);
    }

    /** Inflates the layout as the right menu, shown in LEFT_RIGHT mode. */
    public void setSecondaryMenu(int layoutId) {
        secondaryMenu = behind(secondaryMenu, layoutId, Gravity.RIGHT);
    }

    private View behind(View old, int layoutId, int gravity) {
        removeView(old);
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, gravity));
        fit();
        return view;
    }

    /** Each menu leaves the behind offset free on the side the content slides to. */
    private void fit() {
        if (menu != null) {
            ((LayoutParams) menu.getLayoutParams()).rightMargin = offset;
        }
        if (secondaryMenu != null) {
            ((LayoutParams) secondaryMenu.getLayoutParams()).leftMargin = offset;
        }
        requestLayout();
    }

    /** How much of the content still shows while a menu is open. */
    public void setBehindOffsetRes(int resId) {
        offset = getResources().getDimensionPixelSize(resId);
        fit();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** TOUCHMODE_FULLSCREEN: a horizontal swipe anywhere opens or closes a menu. */
    public void setTouchModeAbove(int touchMode) {
        this.touchMode = touchMode;
    }

    /** Shadows and fading are not drawn by this stand-in. */
    public void setShadowWidthRes(int resId) {
    }

    public void setShadowDrawable(int resId) {
    }

    public void setSecondaryShadowDrawable(int resId) {
    }

    public void setFadeDegree(float degree) {
    }

    public void setFadeEnabled(boolean enabled) {
    }

    public void toggle() {
        if (open != 0) {
            showContent();
        } else {
            showMenu();
        }
    }

    public void showMenu() {
        slide(1);
    }

    public void showSecondaryMenu() {
        slide(-1);
    }

    public void showContent() {
        slide(0);
    }

    private void slide(int side) {
        open = side;
        if (side > 0) {
            menu.setVisibility(VISIBLE);
        } else if (side < 0) {
            secondaryMenu.setVisibility(VISIBLE);
        }
        above.animate().translationX(side * (getWidth() - offset)).setDuration(250).withEndAction(this::hideClosed);
    }

    private void hideClosed() {
        if (menu != null) {
            menu.setVisibility(open > 0 ? VISIBLE : INVISIBLE);
        }
        if (secondaryMenu != null) {
            secondaryMenu.setVisibility(open < 0 ? VISIBLE : INVISIBLE);
        }
    }

    /** Whether x lies on the part of the content that shows beside an open menu. */
    private boolean onAbove(float x) {
        return open > 0 ? x > above.getTranslationX() : x < getWidth() + above.getTranslationX();
    }

    private boolean swipe(MotionEvent event) {
        float dx = event.getX() - downX;
        return touchMode == TOUCHMODE_FULLSCREEN && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && Math.abs(dx) > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return open != 0 && onAbove(downX);
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && swipe(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (!swipe(event)) {
                if (open != 0 && onAbove(event.getX())) {
                    showContent();
                }
            } else if (event.getX() > downX) {
                if (open < 0) {
                    showContent();
                } else {
                    showMenu();
                }
            } else if (open > 0) {
                showContent();
            } else if (mode == LEFT_RIGHT) {
                showSecondaryMenu();
            }
        }
        return true;
    }
}
