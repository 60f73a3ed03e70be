// Stand-in for Google Mobile Ads' AdSize under its obfuscated name d_2.
package com.google.android.gms.ads;

/** AdSize under its other name. */
public final class d_2 extends AdSize {

    private d_2() {
    }
}
