// Stand-in for Google Mobile Ads' AdView under its obfuscated name e_2.
package com.google.android.gms.ads;

import android.content.Context;

/** AdView under its other name. */
public class e_2 extends AdView {

    public e_2(Context context) {
        super(context);
    }
}
