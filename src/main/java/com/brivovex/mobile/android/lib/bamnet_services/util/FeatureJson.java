package com.brivovex.mobile.android.lib.bamnet_services.util;

import com.brivovex.mobile.android.lib.bamnet_services.models.Feature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class FeatureJson {

  public static List parseFeatures(JSONArray jsonFeatures) {
    List features = new ArrayList();

    if (jsonFeatures != null) {
      for (int i = 0; i < jsonFeatures.length(); i++) {
        try {
          String feature = jsonFeatures.getString(i);
          features.add(new Feature(feature));

        } catch (JSONException e) {
          Logger.d();
        }
      }
    }
    return features;
  }

  /**
   * Converts a list of features to a JSON array of their names.
   *
   * @param features List of features, may be null.
   * @return JSONArray of feature names.
   */
  public static JSONArray toJsonArray(List features) {
    JSONArray jsonFeatures = new JSONArray();

    if (features != null) {
      Iterator iterator = features.iterator();

      while (iterator.hasNext()) {
        jsonFeatures.put(((Feature) iterator.next()).name);
      }
    }
    return jsonFeatures;
  }
}
