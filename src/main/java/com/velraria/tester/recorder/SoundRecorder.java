package com.velraria.tester.recorder;

import android.content.Context;
import android.content.IntentFilter;
import android.widget.Toast;

import com.velraria.tester.sound.RecorderActivity;
import com.tool.device.tester.pro.R;

/**
 * Microphone test: the recorder screen, also following recorder state broadcasts
 * (ACTION_RECORDER_STATE with "is_recording" or "error_code") while in front.
 */
public class SoundRecorder extends RecorderActivity {
	public static final String ACTION_RECORDER_STATE = "com.velraria.tester.recorder.STATE";

	final StatusHandler statusHandler = new StatusHandler();
	private final RecorderStateReceiver stateReceiver = new RecorderStateReceiver(this);

	@Override
	protected void onResume() {
		super.onResume();
		registerReceiver(stateReceiver, new IntentFilter(ACTION_RECORDER_STATE), Context.RECEIVER_NOT_EXPORTED);
	}

	@Override
	protected void onPause() {
		unregisterReceiver(stateReceiver);
		super.onPause();
	}

	/**
	 * Applies the states RecorderStateReceiver reports to the screen.
	 */
	final class StatusHandler {
		/**
		 * 1 is recording: only stop is enabled. 0 is idle: only record is enabled.
		 */
		void onRecordingState(int state) {
			findViewById(R.id.buttonRecord).setEnabled(state == 0);
			findViewById(R.id.buttonStop).setEnabled(state == 1);
		}

		void onError(int errorCode) {
			Toast.makeText(getApplicationContext(), getString(R.string.recorder_error, errorCode),
					Toast.LENGTH_LONG).show();
		}
	}
}
