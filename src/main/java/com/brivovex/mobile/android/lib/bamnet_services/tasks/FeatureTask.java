/*
 * Runs a feature refresh for one identity off the main thread and reports through the
 * ResponseAsyncTask callback. The identity and context are copied into results before the refresh
 * runs.
 */
package com.brivovex.mobile.android.lib.bamnet_services.tasks;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.Arrays;
import java.util.Map;

public final class FeatureTask extends ResponseAsyncTask {

  IdentityManager featureManager;

  public FeatureTask(ResponseCallback response) {
    super(response);
    this.featureManager = IdentityManager.getInstance();
  }

  /**
   * Refreshes the features for the identity and context given in the first map.
   */
  private Identity fetchFeature(Map... args) {
    Identity id = null;
    try {
      // Only the first map is read. With no arguments the index fails and is stored as error, so
      // onError is called.
      Map params = args[0];
      id = (Identity) params.get("feature_identity");
      String feature = (String) params.get("feature_context");
      
      results.put("feature_identity", id);
      results.put("feature_context", feature);

      featureManager.refreshFeatures(id, feature);
      
    } catch (Exception e) {
      this.error = e;
      Logger.d();
    }
    return id;
  }

  @Override
  protected final Object doInBackground(Object[] args) {
    // Every argument must be a Map, because copying into a Map[] throws ArrayStoreException
    // otherwise.
    return fetchFeature(Arrays.copyOf(args, args.length, Map[].class));
  }

}
