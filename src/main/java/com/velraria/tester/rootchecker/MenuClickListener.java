/*
 * Wires the config button. Each click posts an OpenMenuRunnable on a new Handler, so the options
 * menu opens on the clicking thread 200 ms later.
 */
package com.velraria.tester.rootchecker;

import android.os.Handler;
import android.view.View;

/**
 * Opens the options menu after a short delay.
 */
final class MenuClickListener
  implements View.OnClickListener
{
  final CheckerActivity activity;

  MenuClickListener(CheckerActivity checkeractivity)
  {
    activity = checkeractivity;
  }

  public final void onClick(View view)
  {
    new Handler()
      .postDelayed(new OpenMenuRunnable(MenuClickListener.this), 200L);
  }
}
