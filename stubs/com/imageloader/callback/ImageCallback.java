// Stand-in for the image loader library's ImageCallback.
package com.imageloader.callback;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Told on the UI thread when a load ends; T is the loaded type, as in the library (here always a bitmap). */
public abstract class ImageCallback<T> {

    /** loadedImage is null when the image could not be loaded. */
    public abstract void onImageLoaded(String url, ImageView view, Bitmap loadedImage);
}
