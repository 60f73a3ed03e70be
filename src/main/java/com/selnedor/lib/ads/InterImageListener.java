/*
 * Callback for the interstitial images that InterstitialAds.loadIcons preloads. It only logs when
 * a bitmap with a positive height arrives, and it changes nothing on the owner.
 */
package com.selnedor.lib.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.selnedor.lib.Logger;

final class InterImageListener extends BitmapAjaxCallback {
	final InterstitialAds owner;

	InterImageListener (InterstitialAds owner) {
		this.owner = owner;
	}
	@Override
	protected final void callback(String imageUri, ImageView view, Bitmap loadedImage, AjaxStatus status) {
		if (loadedImage != null && loadedImage.getHeight() > 0) {
			Logger.log("Feed Ads oke for " + imageUri);
		}
	}
}
