/*
 * Holds process-wide in-app purchase state: whether a purchase flow is in progress, plus a config
 * snapshot and a TV or phone country key captured by init. init must run before isIapEnabled,
 * because configModel is lateinit and reading it earlier throws.
 */
package axis.android.sdk.wwe.shared.util

import android.content.Context
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.ConfigModel

object IapHelper {

    private const val ANDROID_IAP_COUNTRIES: String = "ANDROID_IAP_COUNTRIES"
    private const val ANDROID_TV_IAP_COUNTRIES: String = "ANDROID_TV_IAP_COUNTRIES"

    private var isPurchaseFlowStarted: Boolean = false
    private var isAmazonBuild: Boolean = false
    private var iapCountriesKey: String = ANDROID_IAP_COUNTRIES

    private lateinit var configModel: ConfigModel

    fun isPurchaseFlowStarted(): Boolean {
        return isPurchaseFlowStarted
    }

    @JvmStatic
    fun init(context: Context, configActions: ConfigActions) {
        isAmazonBuild = false
        // TV devices read their own custom country field, so IAP can be enabled per country
        // separately on TV and on phones.
        iapCountriesKey = if (UiUtil.isTv(context)) ANDROID_TV_IAP_COUNTRIES else ANDROID_IAP_COUNTRIES
        configModel = configActions.configModel
    }

    @JvmStatic
    fun isIapEnabled(): Boolean =
        !isAmazonBuild && isIapEnabledFromConfig(configModel)

    @JvmStatic
    fun isSignUpSupported(): Boolean =
        !isAmazonBuild

    fun setPurchaseFlowStarted() {
        this.isPurchaseFlowStarted = true
    }

    @JvmStatic
    fun resetPurchaseFlowStarted() {
        this.isPurchaseFlowStarted = false
    }

    /**
     * Uses the key chosen in init even when given another model; before init it checks the phone
     * key.
     */
    fun isIapEnabledFromConfig(model: ConfigModel): Boolean =
        CountryUtils.isInCountriesCustomField(
            model.general,
            iapCountriesKey
        )
}
