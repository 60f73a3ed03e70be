// Stand-in for the SlidingMenu library's sliding fragment activity (ActionBarSherlock flavour) under its obfuscated name lib.a.c.
package com.jeremyfeinstein.slidingmenu.lib.a;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.tool.device.tester.pro.R;

/**
 * An activity whose screen lies above a sliding menu (n.b). The framework's options menu calls
 * reach the ActionBarSherlock-typed onCreateOptionsMenu and onOptionsItemSelected.
 */
public class c extends FragmentActivity {

    /** Holds the activity's sliding menu. */
    public static final class Helper {
        public SlidingMenu b;
    }

    protected Helper n;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n = new Helper();
        n.b = new SlidingMenu(this);
    }

    /** Sets the menu to the app's menu_frame layout. */
    public void a() {
        n.b.setMenu(R.layout.menu_frame);
    }

    /** Opens or closes the menu. */
    public void b() {
        n.b.toggle();
    }

    /** Shows the content with the menu closed. */
    public void c() {
        n.b.showContent();
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, n.b, false));
    }

    /** Puts the view above the menu. */
    @Override
    public void setContentView(View view) {
        n.b.setContent(view);
        if (n.b.getParent() == null) {
            super.setContentView(n.b);
        }
    }

    /** The framework's action bar; the theme must give the window one. */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public MenuInflater getSupportMenuInflater() {
        return new MenuInflater(getMenuInflater());
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        return onCreateOptionsMenu(new Menu(menu));
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return onOptionsItemSelected(new MenuItem(item));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
