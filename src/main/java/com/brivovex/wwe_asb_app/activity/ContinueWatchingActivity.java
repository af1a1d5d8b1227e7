/*
 * Runs the Continue Watching screen. onCreate builds a ContinueWatchingController for the
 * "continue_segment" segment, shows its view, inflates an extra layout into it and records a
 * screen view. Lifecycle callbacks run BaseActivity's work first and then Kiwi's, while Kiwi gets
 * first pick of activity results and dialogs.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.amazon.android.Kiwi;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

public class ContinueWatchingActivity extends BaseActivity
{
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Results that Kiwi consumes never reach BaseActivity, so blackoutPending stays as it was for
    // them.
    if (!Kiwi.onActivityResult(this, paramInt1, paramInt2, paramIntent))
      super.onActivityResult(paramInt1, paramInt2, paramIntent);
  }

  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Passing this activity twice gives the controller both its typed owner and its host Activity.
    this.controller = new ContinueWatchingController(this, this, "continue_segment");
    setContentView(this.controller.getView());
    // attachToRoot is true, so the controller view must be a ViewGroup, and the inflated layout
    // joins it after setContentView has installed it.
    LayoutInflater.from(this).inflate(2130903086, this.controller.getView(), true);
    AnalyticsTracker.trackScreenView("Continue Watching");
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
    // Kiwi's dialog takes priority for ids it builds, and other ids fall through to the default.
    Dialog localDialog = Kiwi.onCreateDialog(this, paramInt);
    if (localDialog != null)
      return localDialog;
    return super.onCreateDialog(paramInt, paramBundle);
  }

  public void onDestroy()
  {
    super.onDestroy();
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
    // Unlike AccountActivity, this screen runs no sign-in check on resume.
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
