/*
 * Read access to app preferences split into separate stores, one per area such as segments,
 * parental control, ads or user location. Each getter returns a SharedPrefsData typed by that
 * area's key enum. Because of that typing, a store only accepts keys from its own group.
 */
package axis.android.sdk.client.managers;

import axis.android.sdk.client.managers.model.AdsMetadataKey;
import axis.android.sdk.client.managers.model.AppGeneralKey;
import axis.android.sdk.client.managers.model.AxisKey;
import axis.android.sdk.client.managers.model.LicenceMetadataKey;
import axis.android.sdk.client.managers.model.ParentalControlKey;
import axis.android.sdk.client.managers.model.ParentalMaxRatingKey;
import axis.android.sdk.client.managers.model.SegmentsKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.client.managers.model.SubscriptionMetadataKey;
import axis.android.sdk.client.managers.model.UserLocationKey;
import axis.android.sdk.client.managers.model.UserMetadataKey;

public interface SharedPrefsManager {
    /**
     * Keys for the segments store must be SegmentsKey constants; using another group's enum fails
     * to compile.
     */
    SharedPrefsData<SegmentsKey> getSegmentsData();

    SharedPrefsData<AppGeneralKey> getAppGeneralData();

    SharedPrefsData<LicenceMetadataKey> getLicenceMetadataData();

    SharedPrefsData<SubscriptionMetadataKey> getSubscriptionMetadataData();

    SharedPrefsData<ParentalControlKey> getParentalControlData();

    SharedPrefsData<ParentalMaxRatingKey> getParentalMaxRatingData();

    SharedPrefsData<AdsMetadataKey> getAdsMetadata();

    SharedPrefsData<UserMetadataKey> getUserMetadata();

    SharedPrefsData<UserLocationKey> getUserLocation();

    SharedPrefsData<AxisKey> getAxisData();

}
