/*
 * Starts the auto test from the auto-test dialog. A click closes the dialog, sets the shared
 * AppConstants.autoTestRunning flag and opens ScreenColorActivity with a slide-up transition.
 */
package com.velraria.tester.rootchecker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.screen.ScreenColorActivity;
import com.tool.device.tester.pro.R;

final class ScreenColorClickListener
  implements View.OnClickListener
{
  final CheckerActivity activity;

  ScreenColorClickListener(CheckerActivity checkeractivity, Dialog dialog)
  {
    activity = checkeractivity;
    this.dialog = dialog;
  }

  public final void onClick(View view)
  {
    // The dialog is closed before ScreenColorActivity starts. autoTestRunning then stays true until
    // CheckerActivity.onDestroy clears it.
    dialog.dismiss();
    AppConstants.autoTestRunning = true;
    Intent i = new Intent(activity, ScreenColorActivity.class);
    activity.startActivity(i);
    // This call has to follow startActivity for the slide animation to apply to this launch.
    activity.overridePendingTransition(R.anim.slide_up_dialog, R.anim.slide_out_down);
   }

  private final Dialog dialog;
}
