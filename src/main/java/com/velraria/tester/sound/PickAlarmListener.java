package com.velraria.tester.sound;

import android.content.Intent;
import android.view.View;

import com.velraria.tester.main.AppConstants;

final class PickAlarmListener implements View.OnClickListener {

	final SoundOptionActivity	activity;

	PickAlarmListener(SoundOptionActivity activity){
		this.activity	=	activity;
	}

	@Override
	public final void onClick(View v) {
		// selectedSound 3 makes PlaySoundActivity play the alarm sound and show its title.
		AppConstants.selectedSound	=	3;
		activity.startActivity(new Intent(activity.getApplicationContext(), PlaySoundActivity.class));
	}

}
