/*
 * Ends the recording, frees the recorder and enables playback.
 */
package com.velraria.tester.sound;

import android.view.View;
import android.widget.Toast;

final class StopRecordingListener implements View.OnClickListener{
	
	final RecorderActivity activity;

	StopRecordingListener(RecorderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
	 activity.recorder.stop();
	         activity.recorder.release();
	         // Clearing the field keeps onDestroy from releasing the recorder a second time.
	         activity.recorder  = null;
	         activity.stopButton.setEnabled(false);
	         // Play becomes usable only once the file is complete.
	         activity.playButton.setEnabled(true);
	         Toast.makeText(activity.getApplicationContext(), "Audio recorded successfully",
	                 Toast.LENGTH_LONG).show();
	}

}
