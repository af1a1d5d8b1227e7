/*
 * Mutable holder for a user's licence details, with flags defaulting to false and trial days to
 * zero; the two helpers compare the payment provider type and both return false while it is null.
 */
package axis.androidtv.sdk.wwe.ui.profile.account.model

import com.api.dice.model.LicenceResponse
import com.api.dice.model.LicenceResponsePaymentProviderInfo

data class UserSubscriptionDetailModel(
        var licenceName: String? = null,
        var licencePrice: String? = null,
        var licenceExpiryTime: String? = null,
        var hasLicences: Boolean = false,
        var hasSubscriptionHistory: Boolean = false,
        var hasPromotions: Boolean = false,
        var remainingTrialPeriod: Int = 0,
        var status: LicenceResponse.StatusEnum? = null,
        var paymentProviderType: LicenceResponsePaymentProviderInfo.TypeEnum? = null
) {
    fun isGoogleLicence() = paymentProviderType == LicenceResponsePaymentProviderInfo.TypeEnum.GOOGLE_IAP
    fun isAppleLicence() = paymentProviderType == LicenceResponsePaymentProviderInfo.TypeEnum.APPLE_IAP
}
