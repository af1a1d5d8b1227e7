/*
 * Decides whether a release build must prompt for an update by comparing the running app version
 * with a minimum version looked up per environment in the app config's FORCE_UPDATE_VERSION custom
 * field. isNewVersionAvailable fetches that map, picks the entry for the environment key and hands
 * both strings to compareVersion. compareVersion turns each string into four integers via
 * getCanonicalVersion and compares them field by field. A parse failure is logged and treated as
 * no update.
 */
package axis.android.sdk.wwe.shared.util;

import android.text.TextUtils;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigGeneral;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class VersionUtil {

    private static final String DOT_DELIM = ".";
    private static final String DASH_DELIM = "_";

    private VersionUtil() {
        //static methods only
    }

    /**
     * Returns true only in a release build whose environment has a non-empty minimum version that
     * the current version sorts strictly below, e.g. "7.1_7" against "7.1_11" compares [7,1,0,7]
     * with [7,1,0,11] and yields true.
     */
    public static boolean isNewVersionAvailable(boolean isRelease, String environmentKey, AppConfig appConfig, String currentAppVersion) {
        boolean isNewVersionAvailable = false;

        // debug
        if (!isRelease) {
            return false;
        }

        // release
        AppConfigGeneral appConfigGeneral = appConfig.getGeneral();
        if (appConfigGeneral == null) {
            return false;
        }

        String latestAppVersion = "";

        Object customFields = appConfigGeneral.getCustomFields();
        Map<String, String> FORCE_UPDATE_VERSION = new HashMap<>();
        // A custom-fields value that is not a Map leaves the empty map, so the lookup below yields
        // null and no update is reported.
        if (customFields instanceof Map) {
            FORCE_UPDATE_VERSION = PageUtils.getCustomFieldValueByKey((Map) customFields, "FORCE_UPDATE_VERSION", Map.class, new HashMap());
        }

        // minimum required version for the given environment
        latestAppVersion = FORCE_UPDATE_VERSION.get(environmentKey);

        // Compare app versions
        int versionComparison = 0;
        // Integer.parseInt and StringTokenizer.nextToken throw on malformed input such as "7" with
        // no minor part; that is caught here and leaves the comparison at 0.
        try {
            // An empty version on either side leaves versionComparison at 0, which means no update.
            if (!TextUtils.isEmpty(currentAppVersion) && !TextUtils.isEmpty(latestAppVersion)) {
                versionComparison = compareVersion(currentAppVersion, latestAppVersion);
            }
        } catch (Exception error) {
            AxisLogger.instance().e(error.getMessage());
        }
        if (versionComparison < 0) {
            isNewVersionAvailable = true;
        }

        return isNewVersionAvailable;
    }

    /**
     * @param v1 a string of version number
     * @param v2 a string of version number
     * @return -1 if v1 precedes v2, 1 if v2 precedes v1, 0 if the versions are equal.
     *
     * For instance:
     * compareVersion("7.1_7", "7.1_11")                 --> -1
     * compareVersion("7.2", "7.1_11")                   --> 1
     * compareVersion("7.1.0_11", "7.1.1_12")            --> -1
     * compareVersion("7.1.0_12", "7.1.1_11")            --> -1
     * compareVersion("7.1.11_01", "7.1.11_1")           --> 0
     * compareVersion("7.1.1", "7.1.1.1")                --> -1
     * compareVersion("7.1.0_12.0", "7.1.0_13.1")        --> -1
     */
    private static int compareVersion(String v1, String v2) {

        /*
          parses versions into four numbers: major.minor.maintenance.build
         */

        int[] versionNumbers1 = getCanonicalVersion(v1);
        int[] versionNumbers2 = getCanonicalVersion(v2);

        // The first differing field decides, in order major, minor, maintenance, build: "7.2"
        // sorts after "7.1_11" at the minor field.
        if (versionNumbers1[0] < versionNumbers2[0]) return -1;
        if (versionNumbers1[0] > versionNumbers2[0]) return 1;

        if (versionNumbers1[1] < versionNumbers2[1]) return -1;
        if (versionNumbers1[1] > versionNumbers2[1]) return 1;

        if (versionNumbers1[2] < versionNumbers2[2]) return -1;
        if (versionNumbers1[2] > versionNumbers2[2]) return 1;

        if (versionNumbers1[3] < versionNumbers2[3]) return -1;
        if (versionNumbers1[3] > versionNumbers2[3]) return 1;

        return 0;
    }

    /**
     * Missing parts stay 0. Example: "7.1.0_12.0" gives major 7, minor 1, then "0_12" sets
     * maintenance 0 and build 12, so the result is [7,1,0,12].
     */
    private static int[] getCanonicalVersion(String version) {

        int[] versionNumbers = {0, 0, 0, 0};

        StringTokenizer versionTokenizer = new StringTokenizer(version, DOT_DELIM);

        //major
        versionNumbers[0] = Integer.parseInt(versionTokenizer.nextToken());

        //minor/build
        String minorAndBuild = versionTokenizer.nextToken();

        if (!minorAndBuild.contains(DASH_DELIM)) {
            versionNumbers[1] = Integer.parseInt(minorAndBuild);
        } else {
            StringTokenizer minorAndBuildTokenizer = new StringTokenizer(minorAndBuild, DASH_DELIM);
            versionNumbers[1] = Integer.parseInt(minorAndBuildTokenizer.nextToken());
            versionNumbers[3] = Integer.parseInt(minorAndBuildTokenizer.nextToken());
        }

        //maintenance/build
        boolean parseBuildNumber = false;
        if (versionTokenizer.hasMoreTokens()) {
            String maintenanceAndBuild = versionTokenizer.nextToken();

            if (!maintenanceAndBuild.contains(DASH_DELIM)) {
                versionNumbers[2] = Integer.parseInt(maintenanceAndBuild);
                // Only a plain maintenance number lets a fourth dotted part become the build;
                // after an underscore form any further part is ignored, which is why the trailing
                // ".0" of "7.1.0_12.0" has no effect.
                parseBuildNumber = true;
            } else {
                StringTokenizer maintenanceAndBuildTokenizer = new StringTokenizer(maintenanceAndBuild, DASH_DELIM);
                versionNumbers[2] = Integer.parseInt(maintenanceAndBuildTokenizer.nextToken());
                versionNumbers[3] = Integer.parseInt(maintenanceAndBuildTokenizer.nextToken());
            }
        }

        // build
        if (parseBuildNumber && versionTokenizer.hasMoreTokens()) {
            versionNumbers[3] = Integer.parseInt(versionTokenizer.nextToken());
        }

        return versionNumbers;
    }
}
