/*
 * Creates a LoginController for "login_segment" and makes its view the content, then hands
 * lifecycle, dialog and result events to Kiwi. Lifecycle callbacks call the superclass before
 * Kiwi. Results and dialogs go to Kiwi first and reach the superclass only as a fallback.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.android.Kiwi;

/**
 * The sign-in screen: e-mail and password, then the entitlement check.
 */
public class LoginActivity extends BaseActivity
{

  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // A false return from Kiwi is the only case that passes the result on to the superclass.
    if (!Kiwi.onActivityResult(this, paramInt1, paramInt2, paramIntent))
      super.onActivityResult(paramInt1, paramInt2, paramIntent);
  }

  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.controller = new LoginController(this, this, "login_segment");
    // setContentView needs the controller's view, so the controller must exist by now.
    // Kiwi.onCreate follows once the content is in place.
    setContentView(this.controller.getView());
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
    // Kiwi gets only the dialog id. The Bundle reaches just the superclass fallback.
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
