/*
 * Derives a parental max-rating code from app config and stores it in shared preferences. The
 * PARENTAL_MAX_RATING custom field holds a JSON array, and the level of its entry whose country is
 * "default" is matched against the config's classification map. The first classification with that
 * level supplies the code that gets written. Any missing piece logs an error and returns without
 * writing, so a previously saved code stays in place.
 */
package axis.android.sdk.wwe.shared.util;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.ParentalMaxRatingKey;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.Classification;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParentalMaxRatingUtils {
    private static final String PARENTAL_MAX_RATING_KEY = "PARENTAL_MAX_RATING";
    private static final String PARENTAL_MAX_RATING_JSON_FIELD_COUNTRY = "country";
    private static final String PARENTAL_MAX_RATING_COUNTRY_DEFAULT = "default";
    private static final String PARENTAL_MAX_RATING_JSON_FIELD_LEVEL = "level";

    public static void saveMaxRatingCode(AppConfig appConfig) {
        // appConfig itself must be non-null; only its general section is checked.
        AppConfigGeneral general = appConfig.getGeneral();
        if(general == null) {
            AxisLogger.instance().e("AppConfigGeneral cannot be null.");
            return;
        }

        String parentalMaxRatingData = PageUtils.getCustomFieldValueByKey(general, PARENTAL_MAX_RATING_KEY);
        if(parentalMaxRatingData == null) {
            AxisLogger.instance().e("PARENTAL_MAX_RATING custom property is null.");
            return;
        }

        Integer maxRatingLevel = null;
        try {
            // A parse failure is caught and leaves the level null, so it ends in the same early
            // return as a missing default entry and logs two errors.
            maxRatingLevel = extractLevelFromJson(parentalMaxRatingData);
        }catch(JSONException e) {
            AxisLogger.instance().e("Error during max rating level extraction.");
        }
        if(maxRatingLevel == null) {
            AxisLogger.instance().e("Matching max rating level not found during extraction.");
            return;
        }

        Map<String, Classification> classifications = appConfig.getClassification();
        if(classifications == null) {
            AxisLogger.instance().e("Classification map cannot be null.");
            return;
        }

        String maxRatingCode = null;
        // Iteration follows the order of the map's values, so when several classifications share
        // the level, the first one met wins.
        for (Classification classification : classifications.values()) {
            if(maxRatingLevel.equals(classification.getLevel())) {
                maxRatingCode = classification.getCode();
                break;
            }
        }

        if(maxRatingCode == null) {
            AxisLogger.instance().e("No matching max rating level found.");
            return;
        }

        Managers.getSharedPrefsManager().getParentalMaxRatingData().write(ParentalMaxRatingKey.PARENTAL_MAX_RATING_CODE, maxRatingCode);
    }

    /**
     * Extracts Level from a JSON representation
     * @param jsonString - Json string
     * @return                  - Default level if it is found, otherwise null
     * @throws JSONException    - In case jsonString is non parseable or invalid Json
     */
    private static Integer extractLevelFromJson(String jsonString) throws JSONException {
        // Every object before the default one must have a string country, because getString throws
        // JSONException on a missing key and aborts the whole scan. For example,
        // [{"country":"default","level":3}] yields 3, and an array with no default entry yields
        // null.
        JSONArray array = new JSONArray(jsonString);

        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);

            String country = object.getString(PARENTAL_MAX_RATING_JSON_FIELD_COUNTRY);
            if(PARENTAL_MAX_RATING_COUNTRY_DEFAULT.equals(country)) {
                return object.getInt(PARENTAL_MAX_RATING_JSON_FIELD_LEVEL);
            }
        }

        return null;
    }
}
