// Stand-in for ActionBarSherlock's MenuInflater: hands on to the framework's android.view.MenuInflater.
package com.actionbarsherlock.view;

/** Inflates menu resources into a Sherlock Menu. */
public class MenuInflater {
    private final android.view.MenuInflater inflater;

    public MenuInflater(android.view.MenuInflater inflater) {
        this.inflater = inflater;
    }

    /** Inflates the menu resource into the framework menu the Menu wraps. */
    public void inflate(int menuRes, Menu menu) {
        inflater.inflate(menuRes, menu.menu);
    }
}
