/*
 * Records microphone audio to a fixed file in external storage and plays it back. onCreate
 * configures one MediaRecorder and shares it, with the output path and the three buttons, with the
 * start, stop and play listeners, which enable the buttons in turn: record, then stop, then play.
 */
package com.velraria.tester.sound;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.widget.Button;

import com.tool.device.tester.pro.R;

public class RecorderActivity extends Activity {
	
	Button recordButton;
	Button stopButton;
	Button playButton;
	String outputPath=null;
	MediaRecorder recorder;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recorder);
		
		playButton		= (Button) findViewById(R.id.buttonPlay);
		stopButton		= (Button) findViewById(R.id.buttonStop);
		recordButton	= (Button) findViewById(R.id.buttonRecord);
		
		// Stop and play stay disabled until a recording has started and then ended.
		stopButton.setEnabled(false);
		playButton.setEnabled(false);


		outputPath		= Environment.getExternalStorageDirectory().getAbsolutePath()+"/recording.3gp";
		recorder		= new MediaRecorder();
		// MediaRecorder requires the source to be set before the format, and the format before the
		// encoder and output file.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		recorder.setOutputFile(outputPath);

		recordButton.setOnClickListener(new StartRecordingListener(this));
		stopButton.setOnClickListener(new StopRecordingListener(this));
		playButton.setOnClickListener(new PlayRecordingListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Stop leaves recorder null; a recorder still held, recording or not, lets go of the
		// microphone here.
		if (recorder != null)
			recorder.release();
		super.onDestroy();
	}

}
