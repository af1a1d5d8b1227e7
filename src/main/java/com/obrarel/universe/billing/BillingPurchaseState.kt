/*
 * Maps raw integer purchase states to enum values; from returns null for unknown integers.
 */
package com.obrarel.universe.billing

enum class BillingPurchaseState(val value: Int) {
    UNSPECIFIED_STATE(0),
    PURCHASED(1),
    PENDING(2);

    companion object {
        fun from(rawValue: Int): BillingPurchaseState? = values().firstOrNull { it.value == rawValue }
    }
}
