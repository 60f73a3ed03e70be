package com.velraria.tester.sound;

import android.content.Intent;
import android.view.View;

import com.velraria.tester.main.AppConstants;

final class PickRingtoneListener implements View.OnClickListener {

	final SoundOptionActivity	activity;

	PickRingtoneListener(SoundOptionActivity activity){
		this.activity	=	activity;
	}

	@Override
	public final void onClick(View v) {
		// selectedSound 1 makes PlaySoundActivity play the default ringtone and show its title.
		AppConstants.selectedSound	=	1;
		activity.startActivity(new Intent(activity.getApplicationContext(), PlaySoundActivity.class));
	}
}
