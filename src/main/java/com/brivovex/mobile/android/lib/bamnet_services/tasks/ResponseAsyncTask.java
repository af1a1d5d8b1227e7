/*
 * Base for tasks that report to a ResponseCallback: subclasses fill results and may set error in
 * doInBackground, and onPostExecute reports exactly one outcome.
 */
package com.brivovex.mobile.android.lib.bamnet_services.tasks;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

public abstract class ResponseAsyncTask extends AsyncTask {

  private ResponseCallback listener;
  Map results;
  Exception error;

  protected ResponseAsyncTask(ResponseCallback response) {
    if (response == null)
      throw new IllegalArgumentException("The given OnResponse argument cannot be null!");
    this.results = new HashMap();
    this.listener = response;
  }

  @Override
  protected void onPostExecute(Object object) {
    if (this.listener == null)
      Assert.assertTrue(this.listener != null);

    // A set error takes precedence over any return value, and results are then not passed to the
    // callback.
    if (error != null)
      listener.onError(error);
    else
      listener.onResponse(object, results);
  }

  @Override
  protected void onPreExecute() {
    if (this.listener == null)
      Assert.assertTrue(this.listener != null);
  }

}
