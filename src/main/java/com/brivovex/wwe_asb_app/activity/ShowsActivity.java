/*
 * Hosts the Shows screen: onCreate builds a ShowsController for the shows_l1_segment layout, shows
 * its view and posts a ShowsInitRunnable to run 50 ms later, and every lifecycle callback, dialog
 * request and activity result shown here is also handed to Kiwi.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.amazon.android.Kiwi;

import java.util.HashMap;
import java.util.Map;

public class ShowsActivity extends BaseActivity
{
  private Handler handler;
  Map sections = new HashMap();

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Kiwi sees the result first; the base class gets it only when Kiwi returns false.
    if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
      super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.controller = new ShowsController(this, this, "shows_l1_segment");
    setContentView(this.controller.getView());

    this.handler = new Handler();
    // The controller's view is set as content before the delayed runnable is posted.
    this.handler.postDelayed(new ShowsInitRunnable(this), 50L);

    Kiwi.onCreate(this, true);
  }

  @Override
  public Dialog onCreateDialog(int id)
  {
    // A non-null dialog from Kiwi wins; only a null falls through to the base class.
    Dialog d = Kiwi.onCreateDialog(this, id);
    if (d != null) return d;

    return super.onCreateDialog(id);
  }

  @Override
  public Dialog onCreateDialog(int id, Bundle args)
  {
    Dialog d = Kiwi.onCreateDialog(this, id);
    if (d != null) return d;

    return super.onCreateDialog(id, args);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    Kiwi.onDestroy(this);
  }

  @Override
  public void onPause()
  {
    super.onPause();
    Kiwi.onPause(this);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    Kiwi.onResume(this);
  }

  @Override
  public void onStart()
  {
    super.onStart();
    Kiwi.onStart(this);
  }

  @Override
  public void onStop()
  {
    super.onStop();
    Kiwi.onStop(this);
  }
}
