/*
 * Supplies SubscriptionViewModel instances built from the content actions, analytics manager and
 * billing manager passed in. The requested class is not checked, so callers must ask for
 * SubscriptionViewModel.
 */
package axis.android.sdk.wwe.shared.ui.subscription.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager

import com.obrarel.universe.billing.BillingManager

class SubscriptionViewModelFactory(
        private val contentActions: ContentActions,
        private val analyticsManager: WWEAnalyticsManager,
        private val billingManager: BillingManager
) : ViewModelProvider.Factory {

    /**
     * Every call builds a new SubscriptionViewModel from the same three shared dependencies. The
     * unchecked cast only holds when T is SubscriptionViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SubscriptionViewModel(contentActions, analyticsManager, billingManager) as T
    }
}
