// Stand-in for Google Mobile Ads' InterstitialAd under its obfuscated name f_2.
package com.google.android.gms.ads;

import android.content.Context;

/** InterstitialAd under its other name. */
public class f_2 extends InterstitialAd {

    public f_2(Context context) {
        super(context);
    }
}
