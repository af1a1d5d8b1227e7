/*
 * Dagger module for the subscription screen: it builds a BillingManager from the application
 * context and passes it, with ContentActions and WWEAnalyticsManager, both to the view-model
 * factory and to a SubscriptionViewModel injected directly.
 */
package axis.android.sdk.wwe.shared.di

import android.content.Context
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModelFactory
import com.obrarel.universe.billing.BillingManager
import dagger.Module
import dagger.Provides

@Module
class SubscriptionModule {

    /**
     * Unscoped, so Dagger runs this for every injection request and each request gets a new
     * factory.
     */
    @Provides
    fun provideSubscriptionViewModelFactory(
        contentActions: ContentActions,
        analyticsManager: WWEAnalyticsManager,
        billingManager: BillingManager
    ): SubscriptionViewModelFactory {
        return SubscriptionViewModelFactory(
            contentActions,
            analyticsManager,
            billingManager
        )
    }

    @Provides
    fun provideSubscriptionViewModel(
        contentActions: ContentActions,
        analyticsManager: WWEAnalyticsManager,
        billingManager: BillingManager
    ): SubscriptionViewModel {
        return SubscriptionViewModel(
            contentActions,
            analyticsManager,
            billingManager
        )
    }

    /**
     * Also unscoped, so the factory and the view model requested in one graph each get their own
     * BillingManager instance.
     */
    @Provides
    fun provideBillingManager(@ForApplication context: Context): BillingManager {
        return BillingManager(context)
    }
}
