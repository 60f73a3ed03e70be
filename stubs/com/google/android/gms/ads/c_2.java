// Stand-in for Google Mobile Ads' AdRequest.Builder under its obfuscated name c_2.
package com.google.android.gms.ads;

/** AdRequest.Builder under its other name. */
public class c_2 extends AdRequest.Builder {

    /** Builds the request. */
    public AdRequest a() {
        return build();
    }
}
