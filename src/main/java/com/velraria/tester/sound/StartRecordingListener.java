/*
 * Starts recording with the activity's shared recorder on a tap of the record button.
 */
package com.velraria.tester.sound;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

final class StartRecordingListener implements View.OnClickListener {
   final RecorderActivity activity;
   
   StartRecordingListener(RecorderActivity activity) {
      this.activity	=	activity;
   }

   @Override
   public final void onClick(View v) {
	  // If prepare or start fails, the stack trace is logged and the buttons and toast are left
	  // untouched, so record stays enabled.
	  try {
         activity.recorder.prepare();
         activity.recorder.start();   
      } catch (IllegalStateException e) {
         e.printStackTrace();
         return;
      } catch (IOException e) {
         e.printStackTrace();
         return;
      }
	  activity.recordButton.setEnabled(false);
	  activity.stopButton.setEnabled(true);
      Toast.makeText(activity.getApplicationContext(), "Recording started", Toast.LENGTH_LONG).show();
   }
}
