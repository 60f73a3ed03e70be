/*
 * Plays the default ringtone, notification or alarm sound chosen on the option screen, using the
 * ringtones and titles that screen stored in shared app state. The sound starts in onCreate and
 * again in each onResume, and onPause stops all three so nothing keeps playing off screen. A tap
 * on the sound icon hands control to a listener that toggles the same ringtone, and the done
 * button finishes the screen.
 */
package com.velraria.tester.sound;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class PlaySoundActivity extends BaseAdActivity {
	ImageView	soundToggleView;
	TextView	soundNameView;
	ImageView	volumeIconView;
	SeekBar volumeSeekBar;
	Button	doneButton;

	/**
	 * Plays the sound picked on the option screen: selectedSound 1 is the default ringtone, 2 the
	 * notification sound, 3 the alarm. Any other value plays nothing. The icon is reset to the
	 * playing state first.
	 */
	private void playSelectedSound(){

		// Resets the icon to the volume state, since the toggle may have left it muted before a
		// pause.
		this.volumeIconView.setImageResource(R.drawable.key_volume);

		switch(AppConstants.selectedSound){
		case 1:
			this.soundNameView.setText(AppConstants.ringtoneTitle);

			try{
				// Exceptions, such as a null ringtone when the option screen could not load it,
				// are swallowed so the screen still opens.
				AppConstants.defaultRingtone.play();
			}
			catch(Exception e){

			}
			break;

		case 2:
			this.soundNameView.setText(AppConstants.notificationTitle);

			try{
				AppConstants.notificationRingtone.play();
			}
			catch(Exception e){

			}
			break;

		case 3:
			this.soundNameView.setText(AppConstants.alarmTitle);

			try{
				AppConstants.alarmRingtone.play();
			}
			catch(Exception e){

			}
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_sound_detail);

		this.soundToggleView	=	(ImageView) findViewById(R.id.ivSoundToggle);
		this.volumeIconView		=	(ImageView) findViewById(R.id.ivVolumeIcon);
		this.soundNameView		=	(TextView)	findViewById(R.id.tvSoundName);
		this.volumeSeekBar		=	(SeekBar)	findViewById(R.id.sbVolumeValue);
		this.doneButton			=	(Button)	findViewById(R.id.btnSoundDone);

		this.doneButton.setOnClickListener(new FinishClickListener(this));
		this.soundToggleView.setOnClickListener(new PlayToggleListener(this));

		playSelectedSound();

		RelativeLayout adsLayout	=	(RelativeLayout) this.findViewById(R.id.adsRelativeLayout);
		this.setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsLayout);
	}

	@Override
	protected void onPause() {
		// Each stop is guarded separately so that a ringtone left null does not keep the others
		// playing.
		try{
			AppConstants.defaultRingtone.stop();
		}
		catch(NullPointerException e){
			e.printStackTrace();
		}
		try{
			AppConstants.notificationRingtone.stop();
		}
		catch(NullPointerException e){
			e.printStackTrace();
		}

		try{
			AppConstants.alarmRingtone.stop();
		}
		catch(NullPointerException e){
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Restarts the chosen sound after onPause stopped it.
		playSelectedSound();

		super.onResume();
		this.showInterstitial();
	}
}
