/*
 * Decides whether the user's licence covers an item. An item's tier level comes from its TierLevel
 * custom field, and LicenceUtils maps that tier to a required licence version. The current version
 * comes from the licence tag kept in shared preferences, defaulting to tag "l1". Access is granted
 * when the current version is at least the required one.
 */
package axis.android.sdk.wwe.shared.util;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.SharedPrefsManager;
import axis.android.sdk.client.managers.model.LicenceMetadataKey;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;

import java.util.Map;

public class EntitlementUtils {
    /**
     * Fetched once when the class loads, so every call reads this same manager instance.
     */
    private static final SharedPrefsManager sharedPrefsManager = Managers.getSharedPrefsManager();

    public static final double INVALID_TIER_LEVEL = -1;

    private EntitlementUtils() {
        //no instances
    }

    public static boolean hasVideoEntitlement(ItemSummary item) {
        int tierLevel = getAssetTierLevel(item);
        // A missing tier (-1) requires version 1; any other tier is mapped, e.g. tier 2 requires
        // LicenceUtils.getLicenceVersion(2).
        int assetTierVersion = (tierLevel != INVALID_TIER_LEVEL) ?
                LicenceUtils.getLicenceVersion(tierLevel) : 1;
        return getCurrentLicence() >= assetTierVersion;
    }

    public static int getCurrentLicence() {
        String licenceTag = sharedPrefsManager.getLicenceMetadataData().read(LicenceMetadataKey.LICENCE_TAG, "l1");
        return LicenceUtils.getLicenceVersionForTag(licenceTag);
    }

    public static boolean isPaidContent(ItemSummary item) {
        return getAssetTierLevel(item) == 3;
    }

    public static int getAssetTierLevel(ItemSummary item) {
        if (item == null) {
            return -1;
        }
        Object assetCustomFieldsObj = item.getCustomFields();

        if (assetCustomFieldsObj instanceof Map) {
            Map assetCustomFields = (Map) assetCustomFieldsObj;

            // The value is requested as a Double with -1 as the fallback and then truncated, so a
            // stored 2.0 becomes tier 2.
            return (int) PageUtils.getCustomFieldValueByKey(assetCustomFields, ItemSummaryUtil.CUSTOM_FIELD_TIER_LEVEL, Double.class, INVALID_TIER_LEVEL).doubleValue();
        } else {
            return -1;
        }
    }

    public static int getLiveAssetTierLevel(ItemSchedule item) {
        if (item == null || item.getTierLevel() == null) {
            return -1;
        }
        return item.getTierLevel();
    }

    /**
     * Unlike hasVideoEntitlement, this lets a null item, a live-channel destination or absent
     * custom fields pass without any licence check.
     */
    public static boolean isLicenceSufficient(ItemSummary content, PageRoute destPageRoute) {
        if (content == null) {
            return true;
        }

        if (LiveUtil.isLiveChannel(destPageRoute)) {
            return true;
        }

        Map assetCustomFields = (Map)content.getCustomFields();
        if (assetCustomFields == null) {
            return true;
        }
        String licenceTag = sharedPrefsManager.getLicenceMetadataData().read(LicenceMetadataKey.LICENCE_TAG, "l1");
        int currentLicence = LicenceUtils.getLicenceVersionForTag(licenceTag);

        // A missing TierLevel entry falls back to requiring version 1, matching
        // hasVideoEntitlement.
        Double tier = (Double) assetCustomFields.get(ItemSummaryUtil.CUSTOM_FIELD_TIER_LEVEL);

        return currentLicence >= ((tier != null) ? LicenceUtils.getLicenceVersion(tier.intValue()) : 1);
    }
}
