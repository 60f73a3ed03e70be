// Stand-in for ActionBarSherlock's MenuItem: wraps the framework's android.view.MenuItem.
package com.actionbarsherlock.view;

/** A menu item under ActionBarSherlock's type. */
public class MenuItem {
    private final android.view.MenuItem item;

    public MenuItem(android.view.MenuItem item) {
        this.item = item;
    }

    public int getItemId() {
        return item.getItemId();
    }
}
