/*
 * Toggles the sound chosen by selectedSound between playing and stopped on each tap of the
 * playback screen's icon, and swaps the activity's volume icon to match: mute after stopping,
 * volume after starting.
 */
package com.velraria.tester.sound;

import android.view.View;

import com.velraria.tester.main.AppConstants;
import com.tool.device.tester.pro.R;

final class PlayToggleListener implements View.OnClickListener {

	final PlaySoundActivity	activity;

	PlayToggleListener(PlaySoundActivity activity){
		this.activity	=	activity;
	}

	@Override
	public final void onClick(View v) {
		try{
			// Values other than 1, 2 and 3 do nothing; any exception, such as a null ringtone, is
			// swallowed and leaves the icon unchanged.
			switch(AppConstants.selectedSound){
			case 1:
				if(AppConstants.defaultRingtone.isPlaying()){
					AppConstants.defaultRingtone.stop();
					activity.volumeIconView.setImageResource(R.drawable.key_mute);
				}
				else{
					AppConstants.defaultRingtone.play();
					activity.volumeIconView.setImageResource(R.drawable.key_volume);
				}
				break;

			case 2:
				if(AppConstants.notificationRingtone.isPlaying()){
					AppConstants.notificationRingtone.stop();
					activity.volumeIconView.setImageResource(R.drawable.key_mute);
				}
				else{
					AppConstants.notificationRingtone.play();
					activity.volumeIconView.setImageResource(R.drawable.key_volume);
				}
				break;

			case 3:
				if(AppConstants.alarmRingtone.isPlaying()){
					AppConstants.alarmRingtone.stop();
					activity.volumeIconView.setImageResource(R.drawable.key_mute);
				}
				else{
					AppConstants.alarmRingtone.play();
					activity.volumeIconView.setImageResource(R.drawable.key_volume);
				}
				break;
			}

		}
		catch(Exception e){

		}
	}

}
