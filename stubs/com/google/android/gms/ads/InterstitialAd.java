// Stand-in for Google Mobile Ads' InterstitialAd, under its plain and obfuscated member names; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads, so it is never shown. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }

    /** setAdUnitId. */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** loadAd. */
    public void a(AdRequest request) {
        loadAd(request);
    }

    /** isLoaded. */
    public boolean a() {
        return isLoaded();
    }

    /** show. */
    public void b() {
        show();
    }

    /** setAdListener. */
    public void a(AdListener listener) {
        setAdListener(listener);
    }
}
