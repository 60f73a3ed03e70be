package com.selnedor.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selnedor.lib.ads.AdsActivity;

/**
 * Back on the home screen: shows AdsActivity as the exit screen and closes the home activity.
 */
public final class BackPressHandler {

	/** context must be the home Activity. */
	public static void handle(Context context) {
		context.startActivity(new Intent(context, AdsActivity.class));
		((Activity) context).finish();
	}
}
