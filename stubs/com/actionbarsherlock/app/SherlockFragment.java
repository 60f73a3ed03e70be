// Stand-in for ActionBarSherlock's SherlockFragment: a support Fragment.
package com.actionbarsherlock.app;

import android.support.v4.app.Fragment;

/** A support fragment under ActionBarSherlock's name. */
public class SherlockFragment extends Fragment {
}
