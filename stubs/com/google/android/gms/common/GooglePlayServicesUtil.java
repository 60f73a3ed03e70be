// Stand-in for Google Play services' GooglePlayServicesUtil: services always answer available.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {

    /** Always SUCCESS, so the app's own ad code runs. */
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
