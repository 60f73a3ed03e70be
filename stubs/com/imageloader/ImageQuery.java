// Stand-in for the image loader library's ImageQuery: loads the image at a URL off the UI thread into an ImageView.
package com.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.imageloader.callback.ImageCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Loads images into its target view: the download runs on its own thread, the view is set on the UI thread. */
public class ImageQuery {
    /** fallbackId that hides the view when loading fails. */
    private static final int INVISIBLE = -1;
    private static final LruCache<String, Bitmap> memoryCache = new LruCache<>(64);

    private ImageView target;

    /** A loader for views under this root (the root itself is not needed). */
    public ImageQuery(View root) {
    }

    public ImageQuery(Context context) {
    }

    /** The view the next load goes into. */
    public ImageQuery target(ImageView view) {
        target = view;
        return this;
    }

    /**
     * Loads the image at url into the target. memCache keeps it in memory for later loads;
     * fileCache is not kept by this stand-in; the image is decoded at no less than targetWidth
     * (0: full size); on failure fallbackId -1 hides the view, other values keep what it shows.
     */
    public void loadImage(String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId) {
        load(url, memCache, targetWidth, fallbackId, null);
    }

    /** Loads the image at url and hands it (null on failure) to the callback instead of the view. */
    public void loadImageWithCallback(String url, ImageCallback<?> callback) {
        load(url, true, 0, 0, callback);
    }

    public void showImage(String url) {
        load(url, true, 0, 0, null);
    }

    private void load(String url, boolean memCache, int targetWidth, int fallbackId, ImageCallback<?> callback) {
        ImageView view = target;
        Bitmap cached = memCache && url != null ? memoryCache.get(url) : null;
        if (cached != null) {
            deliver(url, view, cached, fallbackId, callback);
            return;
        }
        Thread thread = new Thread(() -> {
            Bitmap bitmap = fetch(url, targetWidth);
            if (bitmap != null && memCache) {
                memoryCache.put(url, bitmap);
            }
            new Handler(Looper.getMainLooper()).post(() -> deliver(url, view, bitmap, fallbackId, callback));
        });
        thread.setDaemon(true);
        thread.start();
    }

    private static void deliver(String url, ImageView view, Bitmap bitmap, int fallbackId, ImageCallback<?> callback) {
        if (callback != null) {
            callback.onImageLoaded(url, view, bitmap);
        } else if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (fallbackId == INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /** The image at url, halved while it stays at least targetWidth wide; null when it cannot be had. */
    private static Bitmap fetch(String url, int targetWidth) {
        byte[] data;
        try (InputStream in = new URL(url).openStream()) {
            data = in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (targetWidth > 0 && options.outWidth / (options.inSampleSize * 2) >= targetWidth) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
