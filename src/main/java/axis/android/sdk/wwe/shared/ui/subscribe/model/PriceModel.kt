/*
 * Carries a price as a currency, an integer amount and a scale.
 */
package axis.android.sdk.wwe.shared.ui.subscribe.model

import com.api.dice.model.Amount

data class PriceModel(val currency: Amount.CurrencyEnum, val amount: Int, val scale: Int)
