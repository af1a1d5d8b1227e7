package axis.android.sdk.client.managers;

import android.content.Context;

import axis.android.sdk.client.managers.model.AdsMetadataKey;
import axis.android.sdk.client.managers.model.AppGeneralKey;
import axis.android.sdk.client.managers.model.AxisKey;
import axis.android.sdk.client.managers.model.LicenceMetadataKey;
import axis.android.sdk.client.managers.model.ParentalControlKey;
import axis.android.sdk.client.managers.model.ParentalMaxRatingKey;
import axis.android.sdk.client.managers.model.SegmentsKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.client.managers.model.SharedPrefsDataImpl;
import axis.android.sdk.client.managers.model.SubscriptionMetadataKey;
import axis.android.sdk.client.managers.model.UserLocationKey;
import axis.android.sdk.client.managers.model.UserMetadataKey;
import axis.android.sdk.client.managers.util.WeakRefHolder;

import javax.inject.Inject;

/**
 * Serves each preferences store through its own holder, keyed by a fixed name, all sharing one
 * Context. A getter asks the matching DataHolder, which extends WeakRefHolder. Its create() builds
 * a SharedPrefsDataImpl from the shared context and that holder's name. The holders are built in
 * field initializers, before the constructor body assigns context. So create() must not run during
 * construction.
 */
public class SharedPrefsManagerImpl implements SharedPrefsManager {

    /**
     * Read by every DataHolder when it builds a store; set once in the constructor.
     */
    private Context context;
    /**
     * Each holder's string is the name its SharedPrefsDataImpl is created with. Two holders with
     * the same string would build stores with the same name.
     */
    private final DataHolder<SegmentsKey> segments = new DataHolder<>("Segments");
    private final DataHolder<AppGeneralKey> appGeneral = new DataHolder<>("AppGeneral");
    private final DataHolder<LicenceMetadataKey> licenceMetadata = new DataHolder<>("LicenceMetadata");
    private final DataHolder<SubscriptionMetadataKey> subscriptionMetadata = new DataHolder<>("SubscriptionMetadata");
    private final DataHolder<ParentalControlKey> parentalControl = new DataHolder<>("ParentalControl");
    private final DataHolder<ParentalMaxRatingKey> parentalMaxRating = new DataHolder<>("ParentalMaxRating");
    private final DataHolder<AdsMetadataKey> adsMetadata = new DataHolder<>("AdsMetadata");
    private final DataHolder<UserMetadataKey> userMetadata = new DataHolder<>("UserMetadata");
    private final DataHolder<UserLocationKey> userLocation = new DataHolder<>("UserLocation");
    private final DataHolder<AxisKey> axis = new DataHolder<>("Axis");

    @Inject
    SharedPrefsManagerImpl(Context context) {
        // The application context outlives activities, so the stores don't hold on to whatever
        // context was injected. If getApplicationContext returns null, the given context is kept
        // instead.
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    @Override
    public SharedPrefsData<SegmentsKey> getSegmentsData() {
        return segments.get();
    }

    @Override
    public SharedPrefsData<AppGeneralKey> getAppGeneralData() {
        return appGeneral.get();
    }

    @Override
    public SharedPrefsData<LicenceMetadataKey> getLicenceMetadataData() {
        return licenceMetadata.get();
    }

    @Override
    public SharedPrefsData<SubscriptionMetadataKey> getSubscriptionMetadataData() {
        return subscriptionMetadata.get();
    }

    @Override
    public SharedPrefsData<ParentalControlKey> getParentalControlData() {
        return parentalControl.get();
    }

    @Override
    public SharedPrefsData<ParentalMaxRatingKey> getParentalMaxRatingData() {
        return parentalMaxRating.get();
    }

    @Override
    public SharedPrefsData<AdsMetadataKey> getAdsMetadata() {
        return adsMetadata.get();
    }

    @Override
    public SharedPrefsData<UserMetadataKey> getUserMetadata() {
        return userMetadata.get();
    }

    @Override
    public SharedPrefsData<UserLocationKey> getUserLocation() {
        return userLocation.get();
    }

    @Override
    public SharedPrefsData<AxisKey> getAxisData() {
        return axis.get();
    }

    /**
     * Being an inner class, it reads the outer context field when create() runs, not when the
     * holder is built, so it sees the value the constructor set. The key bound K extends Enum &
     * SharedPrefsData.Key ties each holder to one key enum.
     */
    private class DataHolder<K extends Enum & SharedPrefsData.Key> extends WeakRefHolder<SharedPrefsData<K>> {
        private final String name;

        DataHolder(String name) {
            this.name = name;
        }

        /**
         * Builds a fresh store for this holder's name each time it is called; when it is called is
         * governed by WeakRefHolder.
         */
        @Override
        protected SharedPrefsData<K> create() {
            return new SharedPrefsDataImpl<>(context, name);
        }
    }
}
