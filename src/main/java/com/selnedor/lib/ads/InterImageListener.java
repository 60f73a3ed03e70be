package com.selnedor.lib.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.selnedor.lib.Logger;

/**
 * Callback for interstitial image preloads. It logs only when a bitmap of positive height arrives
 * and changes no state.
 */
@SuppressWarnings("rawtypes")
final class InterImageListener extends com.imageloader.callback.ImageCallback {
	final InterstitialAds owner;

	InterImageListener (InterstitialAds owner) {
		this.owner = owner;
	}
	@Override
	public final void onImageLoaded(String imageUri, ImageView view, Bitmap loadedImage) {
		if (loadedImage != null && loadedImage.getHeight() > 0) {
			Logger.log("Feed Ads oke for " + imageUri);
		}
	}
}
