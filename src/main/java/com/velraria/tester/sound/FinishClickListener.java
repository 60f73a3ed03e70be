/*
 * Closes the playback screen when its done button is tapped, by finishing the owning activity.
 */
package com.velraria.tester.sound;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	final PlaySoundActivity	activity;

	FinishClickListener(PlaySoundActivity activity){
		this.activity	=	activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();

	}

}
