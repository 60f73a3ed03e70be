/*
 * Passes recorder broadcasts on to the SoundRecorder's statusHandler. A recording flag goes on as
 * 1 or 0, and an error code goes on as it is.
 */
package com.velraria.tester.recorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RecorderStateReceiver
  extends BroadcastReceiver
{
  final SoundRecorder recorder;
  
  RecorderStateReceiver(SoundRecorder soundRecorder) {
    recorder = soundRecorder;
  }
  
  public final void onReceive(Context context, Intent intent)
  {
    // An intent with both extras reports only the state. An intent with neither extra is ignored.
    if (intent.hasExtra("is_recording"))
    {
      boolean isRecording = intent.getBooleanExtra("is_recording", false);
      recorder.statusHandler.onRecordingState(isRecording ? 1 : 0);
    }
    else
    {
      if (intent.hasExtra("error_code"))
      {
        int errorCode = intent.getIntExtra("error_code", 0);
        recorder.statusHandler.onError(errorCode);
      }
    }
  }
}
