/*
 * Click listener that only closes the dialog it was built with; CheckerActivity attaches it to one
 * button of the auto-test dialog.
 */
package com.velraria.tester.rootchecker;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener
  implements View.OnClickListener
{
  final CheckerActivity activity;

  DismissClickListener(CheckerActivity checkeractivity, Dialog dialog)
  {
	  activity = checkeractivity;
    this.dialog = dialog;
  }

  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }

  private final Dialog dialog;
}
