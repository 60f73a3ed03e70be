/*
 * Click listener that makes the clicked view act like the back key on the given CheckerActivity.
 */
package com.velraria.tester.rootchecker;

import android.view.View;

final class BackClickListener
  implements View.OnClickListener
{
  final CheckerActivity activity;

  BackClickListener(CheckerActivity checkeractivity)
  {
    activity = checkeractivity;
  }

  public final void onClick(View view)
  {
    activity.onBackPressed();
  }
}
