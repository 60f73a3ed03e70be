// Stand-in for Google Play services' GooglePlayServicesUtil under its obfuscated name d.
package com.google.android.gms.common;

import android.content.Context;

/** GooglePlayServicesUtil under its other name. */
public final class d extends GooglePlayServicesUtil {

    /** isGooglePlayServicesAvailable. */
    public static int a(Context context) {
        return isGooglePlayServicesAvailable(context);
    }
}
