/*
 * Shows the splash view built by SplashSpinnerController, reschedules every alarm through
 * AlarmScheduler, and posts a timeout that fires after SPLASH_TIME. When it fires, onSplashTimeout
 * opens the home screen and finishes the splash, unless the splash is already finishing. onDestroy
 * removes the pending timeout, so nothing fires after the activity is gone. Each lifecycle
 * callback is passed to Kiwi after the superclass runs, and Kiwi gets the first claim on activity
 * results and dialogs.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.android.Kiwi;

import android.os.Handler;
import android.os.Looper;

import com.brivovex.mobile.android.wwe.schedule.AlarmScheduler;

/**
 * The launch screen: shows the loading animation while the app starts its background jobs, then opens the home screen.
 */
public class SplashActivity extends BaseActivity
{
  /** How long the splash stays up, in milliseconds. */
  static final long SPLASH_TIME = 3000L;

  /**
   * Bound to the main looper, so the timeout runs on the UI thread in step with the lifecycle
   * callbacks.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable timeout = new SplashTimeoutRunnable(this);

  /** Opens the home screen in place of the splash. */
  static void onSplashTimeout(SplashActivity activity)
  {
    // Covers a splash that is already closing, such as back pressed before the 3000 ms pass, so
    // home is not opened over a departing screen.
    if (activity.isFinishing())
      return;
    activity.startActivity(HomeActivity.createIntent(activity));
    activity.finish();
  }

  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    if (!Kiwi.onActivityResult(this, paramInt1, paramInt2, paramIntent))
      super.onActivityResult(paramInt1, paramInt2, paramIntent);
  }

  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.controller = new SplashSpinnerController(this, this, "splash_segment");
    setContentView(this.controller.getView());
    AlarmScheduler.rescheduleAll();
    this.handler.postDelayed(this.timeout, SPLASH_TIME);
    Kiwi.onCreate(this, true);
  }

  public Dialog onCreateDialog(int paramInt)
  {
    Dialog localDialog = Kiwi.onCreateDialog(this, paramInt);
    if (localDialog != null)
      return localDialog;
    return super.onCreateDialog(paramInt);
  }

  public Dialog onCreateDialog(int paramInt, Bundle paramBundle)
  {
    Dialog localDialog = Kiwi.onCreateDialog(this, paramInt);
    if (localDialog != null)
      return localDialog;
    return super.onCreateDialog(paramInt, paramBundle);
  }

  public void onDestroy()
  {
    super.onDestroy();
    this.handler.removeCallbacks(this.timeout);
    Kiwi.onDestroy(this);
  }

  public void onPause()
  {
    super.onPause();
    Kiwi.onPause(this);
  }

  public void onResume()
  {
    super.onResume();
    Kiwi.onResume(this);
  }

  public void onStart()
  {
    super.onStart();
    Kiwi.onStart(this);
  }

  public void onStop()
  {
    super.onStop();
    Kiwi.onStop(this);
  }
}
