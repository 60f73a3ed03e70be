/*
 * Deferred task that opens the options menu of the activity held by its MenuClickListener.
 */
package com.velraria.tester.rootchecker;

final class OpenMenuRunnable
  implements Runnable
{
  final MenuClickListener listener;

  OpenMenuRunnable(MenuClickListener menuclicklistener)
  {
    listener = menuclicklistener;
  }

  public final void run()
  {
    listener.activity.openOptionsMenu();
  }
}
