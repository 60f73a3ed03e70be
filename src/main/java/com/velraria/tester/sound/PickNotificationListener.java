/*
 * Handles a tap on the notification row of the option screen: it records the choice in shared app
 * state, then opens the playback screen that reads it.
 */
package com.velraria.tester.sound;

import android.content.Intent;
import android.view.View;

import com.velraria.tester.main.AppConstants;

final class PickNotificationListener implements View.OnClickListener {

	final SoundOptionActivity	activity;

	PickNotificationListener(SoundOptionActivity activity){
		this.activity	=	activity;
	}

	@Override
	public final void onClick(View v) {
		// selectedSound 2 makes PlaySoundActivity play the notification sound and show its title.
		AppConstants.selectedSound	=	2;
		activity.startActivity(new Intent(activity.getApplicationContext(), PlaySoundActivity.class));
	}

}
