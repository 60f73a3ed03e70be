// Stand-in for the image loader library's ImageQuery under its obfuscated name com.a.a_2.
package com.a;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.imageloader.ImageQuery;

/** ImageQuery under its other names. */
public class a_2 extends ImageQuery {

    public a_2(View root) {
        super(root);
    }

    public a_2(Context context) {
        super(context);
    }

    /** target. */
    public a_2 a(ImageView view) {
        target(view);
        return this;
    }

    /** loadImage. */
    public void a(String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId) {
        loadImage(url, memCache, fileCache, targetWidth, fallbackId);
    }
}
