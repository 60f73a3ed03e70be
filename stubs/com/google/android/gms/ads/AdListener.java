// Stand-in for Google Mobile Ads' AdListener (obfuscated callback names a and b).
package com.google.android.gms.ads;

/** Ad event callbacks; never called, since no ad loads. */
public abstract class AdListener {

    public void a() {
    }

    public void b() {
    }
}
