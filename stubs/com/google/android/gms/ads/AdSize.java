// Stand-in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

/** A banner size. */
public class AdSize {
    /** The banner size the app asks for. */
    public static final AdSize SMART_BANNER = new AdSize();

    AdSize() {
    }
}
