/*
 * Lists the device's default ringtone, notification and alarm sounds and lets the user pick one to
 * play. onCreate loads each sound through RingtoneManager into shared app state, with a display
 * title, so the playback screen can reuse them; each row's listener records which sound was picked
 * and opens that screen. When the screen is destroyed during an auto test, the vibration screen is
 * started next.
 */
package com.velraria.tester.sound;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.velraria.tester.vibration.VibrationActivity;
import com.tool.device.tester.pro.R;

public class SoundOptionActivity extends BaseAdActivity {

	LinearLayout ringtoneLayout;
	LinearLayout notificationLayout;
	LinearLayout alarmLayout;

	TextView ringtoneTextView;
	TextView notificationTextView;
	TextView alarmTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sound_option);

		this.alarmLayout			= 	(LinearLayout)	findViewById(R.id.layoutAlarm);
		this.notificationLayout		=	(LinearLayout)	findViewById(R.id.layoutNotificationSound);
		this.ringtoneLayout			= 	(LinearLayout) 	findViewById(R.id.layoutPhoneRingtone);
		this.alarmTextView			= 	(TextView)		findViewById(R.id.tvAlarm);
		this.notificationTextView	= 	(TextView)		findViewById(R.id.tvNotificationSound);
		this.ringtoneTextView		=	(TextView)		findViewById(R.id.tvPhoneRingtone);

		this.alarmLayout.setOnClickListener(new PickAlarmListener(this));
		this.notificationLayout.setOnClickListener(new PickNotificationListener(this));
		this.ringtoneLayout.setOnClickListener(new PickRingtoneListener(this));

		// A null ringtone or title throws here and skips the rest of the block, so later sounds
		// keep whatever objects and titles they held before.
		try{
			Uri ringtoneUri =	RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
			AppConstants.defaultRingtone =	RingtoneManager.getRingtone(getApplicationContext(), ringtoneUri);

			String tempText		=	AppConstants.defaultRingtone.getTitle(this);

			// Titles over 18 characters drop their first 18 and their last: a 25-character title
			// keeps characters 18 to 23, six in all.
			if(tempText.length() > 18)
				AppConstants.ringtoneTitle	=	tempText.subSequence(18, tempText.length()-1);
			else
				AppConstants.ringtoneTitle	=	tempText;

			this.ringtoneTextView.setText(AppConstants.ringtoneTitle);

			Uri notificationUri 			=	RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			AppConstants.notificationRingtone = RingtoneManager.getRingtone(getApplicationContext(), notificationUri);

			tempText	=	AppConstants.notificationRingtone.getTitle(this);
			if(tempText.length() > 18)
				AppConstants.notificationTitle	=	tempText.subSequence(18, tempText.length()-1);
			else
				AppConstants.notificationTitle	=	tempText;

			this.notificationTextView.setText(AppConstants.notificationTitle);

			Uri alarmUri 			=	RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
			AppConstants.alarmRingtone =RingtoneManager.getRingtone(getApplicationContext(), alarmUri);

			tempText	=	AppConstants.alarmRingtone.getTitle(this);
			if(tempText.length() > 18)
				AppConstants.alarmTitle	=	tempText.subSequence(18, tempText.length()-1);
			else
				AppConstants.alarmTitle	=	tempText;
			this.alarmTextView.setText(AppConstants.alarmTitle);

		}
		catch (NullPointerException e) {
		}

		// Ads are set up outside the try so they load even when a sound fails.
		RelativeLayout adsLayout	=	(RelativeLayout) this.findViewById(R.id.adsRelativeLayout);
		this.setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsLayout);
	}

	@Override
	protected void onDestroy() {
		// Only during an auto test does leaving this screen lead on to the vibration test.
		if(AppConstants.autoTestRunning)
			startActivity(new Intent(getApplicationContext(), VibrationActivity.class));

		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.showInterstitial();
	}

}
