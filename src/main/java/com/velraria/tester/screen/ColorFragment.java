/*
 * Fragment whose whole view is one solid color, used as a page of the color test pager; the color
 * resource id also survives recreation through the saved-state bundle.
 */
package com.velraria.tester.screen;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tool.device.tester.pro.R;

@SuppressLint("ValidFragment")
public final class ColorFragment extends Fragment {
	
	/**
	 * The framework needs a no-argument constructor to re-create fragments; it defaults to white,
	 * and onCreateView then restores any saved color.
	 */
	public ColorFragment() {
        this(R.color.white);
    }

    public ColorFragment(int res) {
        colorRes = res;
        // Keeps this instance, and so colorRes, across configuration changes.
        setRetainInstance(true);
    }
	
    private int colorRes = -1;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	// A saved bundle wins over the constructor value, and its key must match the one written
    	// in onSaveInstanceState.
    	if(savedInstanceState != null)
    		colorRes = savedInstanceState.getInt("mColorRes");
        int c = getResources().getColor(colorRes);
        RelativeLayout layout = new RelativeLayout(this.getActivity());
        layout.setBackgroundColor(c);
        return layout;
    }
    
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mColorRes", colorRes);
    }
}
