/*
 * Runs the My Account screen. onCreate builds an AccountController for the "account_l1_segment"
 * segment, shows its view and records a screen view. Each lifecycle callback runs BaseActivity's
 * version first and then Kiwi's, while Kiwi gets first pick of activity results and dialogs.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.android.Kiwi;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

public class AccountActivity extends BaseActivity
{
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Only results that Kiwi does not consume reach BaseActivity, which clears blackoutPending and
    // forwards them to the controller.
    if (!Kiwi.onActivityResult(this, paramInt1, paramInt2, paramIntent))
      super.onActivityResult(paramInt1, paramInt2, paramIntent);
  }

  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // BaseActivity's onActivityResult and showBlackoutError call the controller without a null
    // check, so it is assigned here in onCreate.
    this.controller = new AccountController(this, this, "account_l1_segment");
    setContentView(this.controller.getView());
    AnalyticsTracker.trackScreenView("My Account");
    Kiwi.onCreate(this, true);
  }

  public Dialog onCreateDialog(int paramInt)
  {
    // Kiwi builds the dialog for ids it handles, and any other id falls through to the default.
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
    // A signed-out or not-logged-in app closes this screen on every resume, and Kiwi.onResume
    // still runs afterwards.
    if ((this.appContext.signedOut) || (!this.appContext.loggedIn))
      finish();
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
