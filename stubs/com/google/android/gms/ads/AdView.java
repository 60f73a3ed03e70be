// Stand-in for Google Mobile Ads' AdView: a plain empty view; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner place that stays empty. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad ever loads. */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
