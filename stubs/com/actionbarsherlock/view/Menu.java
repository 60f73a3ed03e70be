// Stand-in for ActionBarSherlock's Menu: wraps the framework's android.view.Menu.
package com.actionbarsherlock.view;

/** The options menu under ActionBarSherlock's type. */
public class Menu {
    final android.view.Menu menu;

    public Menu(android.view.Menu menu) {
        this.menu = menu;
    }
}
