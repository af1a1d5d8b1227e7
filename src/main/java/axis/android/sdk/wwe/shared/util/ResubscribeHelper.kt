/*
 * Follows the whole app's start and stop through ProcessLifecycleOwner and, while the app is
 * started, tells one registered listener when a licence can be restored. init must run before the
 * first onStart, because subscriptionViewModel is lateinit. onStart subscribes to purchase
 * updates, and onStop drops that subscription, so nothing is delivered while the app is in the
 * background.
 */
package axis.android.sdk.wwe.shared.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel
import io.reactivex.disposables.CompositeDisposable

object ResubscribeHelper : DefaultLifecycleObserver {

    private lateinit var subscriptionViewModel: SubscriptionViewModel

    private var resubscribeListener: ResubscribeListener? = null

    private val disposables = CompositeDisposable()

    @JvmStatic
    fun init(viewModel: SubscriptionViewModel) {
        subscriptionViewModel = viewModel
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @JvmStatic
    fun subscribe(listener: ResubscribeListener) {
        // Only one listener is held, and a new one replaces the previous one.
        resubscribeListener = listener
    }

    @JvmStatic
    fun unsubscribe(listener: ResubscribeListener) {
        // Only the listener currently registered is cleared, so a late unsubscribe from an older
        // one cannot remove a newer one.
        if (resubscribeListener == listener) {
            resubscribeListener = null
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Subscribing before the query starts lets an update produced by that query reach this
        // handler.
        disposables.add(subscriptionViewModel.queryAvailablePurchasesUpdated.subscribe({ onQueryAvailablePurchasesUpdated(it) }, { logCommonError(it) }))
        subscriptionViewModel.initBillingManagerAndQueryIfConnected()
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear disposes the subscriptions but keeps the container usable for the next onStart.
        disposables.clear()
    }

    private fun onQueryAvailablePurchasesUpdated(@Suppress("UNUSED_PARAMETER") irrelevant: Boolean) {
        // The emitted value is ignored; notification needs a restorable purchase, no grace period
        // and no purchase flow in progress.
        if (subscriptionViewModel.isRestoreAvailable() &&
            !SubscriptionUtils.getIapGracePeriod() &&
            !IapHelper.isPurchaseFlowStarted())
            resubscribeListener?.onLicenceResubscribed()
    }

    private fun logCommonError(throwable: Throwable) {
        AxisLogger.instance().e("Error occurred", throwable)
    }

    interface ResubscribeListener {
        fun onLicenceResubscribed()
    }
}
