package com.velraria.tester.sound;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

final class PlayRecordingListener implements View.OnClickListener{
	
	final RecorderActivity activity;
	
	PlayRecordingListener(RecorderActivity activity){
		this.activity	=	activity;
	}

	@Override
	public final void onClick(View v) {
		// Each tap creates a new player for the fixed output file, released when it ends or fails.
		// prepare here is synchronous, so start can follow directly.
		MediaPlayer m = new MediaPlayer();
		m.setOnCompletionListener(MediaPlayer::release);
		try {
			m.setDataSource(activity.outputPath);
		} catch (IOException e) {
			e.printStackTrace();
			m.release();
			return;
		}
		try {
			m.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			m.release();
			return;
		}
		m.start();
		Toast.makeText(activity.getApplicationContext(), "Playing audio", Toast.LENGTH_LONG).show();
	}
	

}
