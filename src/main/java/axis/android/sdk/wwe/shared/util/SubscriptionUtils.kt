/*
 * Stores and reads the in-app-purchase grace period flag in the subscription metadata preferences.
 * Each write also records the current time under a separate timestamp key, which this object never
 * reads.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.client.managers.Managers
import axis.android.sdk.client.managers.model.SubscriptionMetadataKey

object SubscriptionUtils {

    /**
     * Returned when the flag has never been written.
     */
    private const val DEFAULT_GRACE_PERIOD = false

    @JvmStatic
    fun setIapGracePeriod(enabled: Boolean) {
        val subscriptionMetadataData = Managers.getSharedPrefsManager().subscriptionMetadataData
        val currentTimeMillis = System.currentTimeMillis()
        subscriptionMetadataData.write(SubscriptionMetadataKey.IAP_GRACE_PERIOD, enabled)
        // Stored on every write, whether the flag is being enabled or disabled.
        subscriptionMetadataData.write(SubscriptionMetadataKey.IAP_GRACE_PERIOD_TIMESTAMP, currentTimeMillis)
    }

    @JvmStatic
    fun getIapGracePeriod(): Boolean {
        val subscriptionMetadataData = Managers.getSharedPrefsManager().subscriptionMetadataData
        return subscriptionMetadataData.read(SubscriptionMetadataKey.IAP_GRACE_PERIOD, DEFAULT_GRACE_PERIOD)
    }
}
