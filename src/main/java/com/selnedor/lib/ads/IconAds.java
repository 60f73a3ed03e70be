package com.selnedor.lib.ads;

import android.app.Application;
import android.os.Handler;
import android.widget.ImageView;

import java.util.List;

import com.selnedor.lib.model.AdItem;

public final class IconAds {

    List apps;
    ImageView imageView;
    AdItem selectedApp;
    /**
     * Static and shared by all instances. The listeners and loaders read application from here, so
     * a later start replaces it for every instance.
     */
    static Application application = null;
    private static Handler handler = null;

    /**
     * The click listener is attached at once. Until the download finishes and an ad is picked, a
     * click opens the more-apps page.
     */
    public final void start (Application context, Handler handler, ImageView iv) {
        try {
            application = context;
            IconAds.handler = handler;
            this.imageView = iv;
            Thread t = new Thread(new IconLoadRunnable(this));
            t.start();
            iv.setOnClickListener(new IconClickListener(this));
            iv.setOnTouchListener(new IconTouchListener(this));
        } catch (Exception ex) {ex.printStackTrace();}
    }
}
