package axis.android.sdk.client.util;

import android.text.TextUtils;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.SegmentsKey;

import com.auth0.android.jwt.JWT;

public final class SegmentHelper {

    private static final String DELIMITER = ",";
    private static final String LOCATION_CLAIM = "lo2";
    //Overridden country segment (to force specific country code)
    //This overriding behaviour overrides the stored country segment.
    private static String countrySegment;

    private SegmentHelper() {
        throw new UnsupportedOperationException("No instances");
    }

    public static void writeSegmentData(String authToken) {

        JWT jwt = new JWT(authToken);
        String locationData = jwt.getClaim(SegmentHelper.LOCATION_CLAIM).asString();

        // A claim without a comma leaves the stored country unchanged. Only the part before the
        // first comma is stored.
        if (locationData != null && locationData.contains(DELIMITER)) {
            String[] locationParts = locationData.split(DELIMITER);
            // "," alone splits into an empty array, so this check prevents reading a missing first
            // element.
            if (locationParts.length > 0) {
                Managers.getSharedPrefsManager().getSegmentsData()
                        .write(SegmentsKey.SEGMENTS_COUNTRY, locationParts[0]);
            }
        }
    }

    /**
     * sets country segment to override the stored country segment
     *
     * @param countryPrefix country code
     * @see #getCountrySegment for details
     */
    public static void startOverrideCountrySegment(String countryPrefix) {
        // The override is process-wide and stays in effect until stopOverrideCountrySegment() is
        // called.
        SegmentHelper.countrySegment = countryPrefix;
    }


    /**
     * stops segment overriding
     *
     * @see #getCountrySegment for details
     */
    public static void stopOverrideCountrySegment() {
        SegmentHelper.countrySegment = null;
    }

    /**
     * returns true if segment overriding was activated
     * @return whether an overriding country segment is set
     */
    public static boolean isCountrySegmentOverridden() {
        return !TextUtils.isEmpty(SegmentHelper.countrySegment);
    }

    /**
     * gets the country segment
     *
     * note:
     * 'stop' should be called when overriding is no more needed
     *
     * @return the overriding country segment if set, otherwise the stored country segment or the default value
     */
    public static String getCountrySegment(String encodedDefaultValue) {

        // An empty override counts as no override. The stored segment is used, then
        // encodedDefaultValue if nothing is stored.
        if (TextUtils.isEmpty(SegmentHelper.countrySegment)) {
            return Managers.getSharedPrefsManager().getSegmentsData()
                    .read(SegmentsKey.SEGMENTS_COUNTRY, encodedDefaultValue);
        } else {
            return SegmentHelper.countrySegment;
        }


    }
}
