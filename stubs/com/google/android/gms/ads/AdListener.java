// Stand-in for Google Mobile Ads' AdListener.
package com.google.android.gms.ads;

/** Ad event callbacks; never called, since no ad loads. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
