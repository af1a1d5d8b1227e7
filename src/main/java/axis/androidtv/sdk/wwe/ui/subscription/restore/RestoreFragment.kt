/*
 * Shows a leanback guided-step screen with one progress row while SubscriptionViewModel restores
 * past purchases. Subscriptions to the view model's subjects are made in onCreate, and billing
 * starts in onViewCreated. Each emission of available purchases triggers restorePurchase. Success
 * either pushes RestoreSuccessFragment or, if the activity is finishing, shows a toast and
 * relaunches the app. Errors and unavailable billing push RestoreSubscriptionErrorFragment into
 * the same container, and isRestoreTracked lets the "initiated" analytics event be sent at most
 * once across onResume and the billing-failure path.
 */
package axis.androidtv.sdk.wwe.ui.subscription.restore

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import androidx.leanback.widget.GuidedActionsStylist
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams
import axis.android.sdk.wwe.shared.extensions.getStringArg
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionFlowError
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel
import axis.androidtv.sdk.app.utils.ActivityUtils
import axis.androidtv.sdk.wwe.ui.base.AnalyticsGuidedStepFragment
import com.meltavex.wwe_asb_app.R
import com.obrarel.universe.billing.BillingManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Subscription restore background fragment with loader
 * Displays progress in foreground
 */
class RestoreFragment : AnalyticsGuidedStepFragment(),
    RestoreSubscriptionActivity.OnBackPressedListener {
    /**
     * Set by injection in onAttach, which must run before onCreate reads it in
     * bindSubscriptionData.
     */
    @Inject
    lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Holds the four view-model subscriptions until onDestroy, so handlers can fire while the
     * activity is finishing; that is why they check isActivityFinishing.
     */
    private val disposables = CompositeDisposable()

    override val isAnalyticsEnabled: Boolean
        get() = true

    override val pageNameForAnalytics: String
        get() = "Restore"

    override val pagePathForAnalytics: String
        get() = "/restore"

    /**
     * Read from the EXTRA_PLAYER_PATH argument; null makes restart open the startup activity
     * instead of the player.
     */
    private var playerPath: String? = null

    /**
     * Guards trackRestoreInitiated so the event is sent at most once per fragment instance.
     */
    private var isRestoreTracked = false

    /**
     * Replaces the item layout so the single action below renders as a progress row.
     */
    override fun onCreateActionsStylist(): GuidedActionsStylist {
        return object : GuidedActionsStylist() {
            override fun onProvideItemLayoutId(): Int {
                return R.layout.layout_google_style_progress_item
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerPath = getStringArg("EXTRA_PLAYER_PATH")
        // Subscribing here, before initBillingManager runs in onViewCreated, puts the handlers in
        // place before billing starts.
        bindSubscriptionData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results of this call return through the billingManagerStateSubject and
        // queryAvailablePurchasesUpdated subscriptions bound in onCreate.
        subscriptionViewModel.initBillingManager()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the flag limits the event to the first one.
        trackRestoreInitiated()
    }

    override fun onDestroy() {
        // clear() disposes every subscription but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }
    
    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        return GuidanceStylist.Guidance(
            getString(R.string.restore_restoring_purchases_title),
            null,
            null,
            null
        )
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // Single row with id 1, showing the processing text through the progress layout from
        // onCreateActionsStylist.
        val action = GuidedAction.Builder(activity)
            .id(1)
            .title(R.string.restore_processing)
            .build()
        actions.add(action)
    }
    
    override fun onProvideTheme(): Int {
        return R.style.GoogleStyleGuidedStep_Progress
    }

    /**
     * Returning true tells the activity the back press was consumed; abandonment is recorded
     * before the activity finishes.
     */
    override fun onBackPressed(): Boolean {
        analyticsManager.trackSubRestoreAbandoned(buildAnalyticsBaseParams())
        requireActivity().finish()
        return true
    }

    override fun onAnalyticsBaseParamsUpdated(analyticsBaseParams: AnalyticsBaseParams) {
        // Keeps the view model's analytics calls using the same base params as this page.
        subscriptionViewModel.analyticsBaseParams = analyticsBaseParams
    }

    private fun restart() {
        // For example, with a player path the app relaunches into that player; with none it goes
        // to the startup activity.
        if (playerPath != null) {
            ActivityUtils.relaunchAppAndOpenPlayer(requireActivity(), playerPath!!)
        } else {
            ActivityUtils.openStartupActivity(requireActivity())
        }
    }

    private fun bindSubscriptionData() {
        disposables.add(
            subscriptionViewModel.billingManagerStateSubject.subscribe({ this.onBillingManagerStateUpdated(it) }, { this.logCommonError(it) })
        )
        disposables.add(
            subscriptionViewModel.queryAvailablePurchasesUpdated.subscribe({ this.onQueryAvailablePurchasesUpdated(it) }, { this.logCommonError(it) })
        )
        disposables.add(
            subscriptionViewModel.receiptAcknowledgedSuccessSubject
                .subscribe({ this.onPurchaseSuccess(it) }, { this.logCommonError(it) })
        )
        disposables.add(
            subscriptionViewModel.errorSubject.subscribe({ this.onPurchaseError(it) }, { this.logCommonError(it) })
        )
    }

    private fun onBillingManagerStateUpdated(state: BillingManager.BillingManagerState) {
        // Every other state is ignored. Calling trackRestoreInitiated first means a failure event
        // is always preceded by an initiated event, even if onResume has not run yet.
        if (state == BillingManager.BillingManagerState.BILLING_UNAVAILABLE) {
            trackRestoreInitiated()
            trackRestoreFailed(state)
            showBillingManagerError()
        }
    }

    /**
     * The Boolean value is ignored; any emission starts a restore unless the activity is finishing
     * or missing.
     */
    private fun onQueryAvailablePurchasesUpdated(irrelevant: Boolean) {
        if (isActivityFinishing()) {
            return
        }

        subscriptionViewModel.restorePurchase()
    }

    private fun onPurchaseSuccess(next: SubscriptionViewModel.NextNavigation) {
        // When the activity is finishing, no fragment can be shown, so the user gets a toast and a
        // relaunch. Otherwise the success screen receives this fragment's arguments, including the
        // player path.
        if (isActivityFinishing()) {
            ToastUtils.showToast(requireContext(), R.string.restore_restore_successful_message)
            restart()
        } else {
            val fragment = RestoreSuccessFragment().apply {
                arguments = this@RestoreFragment.arguments
            }
            GuidedStepSupportFragment.add(parentFragmentManager, fragment, R.id.fragment_container)
        }
    }

    private fun onPurchaseError(error: SubscriptionFlowError) {
        if (isActivityFinishing()) {
            return
        }

        // Only the no-purchase case gets a plain OK dialog; every other error offers RETRY.
        if (error == SubscriptionFlowError.NO_PURCHASE_TO_RESTORE) {
            showNoPurchaseToRestoreError()
        } else {
            showGenericPurchaseError()
        }
    }

    private fun isActivityFinishing(): Boolean {
        if (activity != null) {
            // A null activity counts as finishing, so callers skip UI work when detached.
            return requireActivity().isFinishing
        }
        return true
    }

    private fun showNoPurchaseToRestoreError() {
        val title = getString(R.string.subscription_error_generic_title)
        val message = getString(R.string.subscription_error_no_purchase_to_restore_message)
        val buttonText = getString(R.string.subscription_default_positive_button)

        showError(title, message, buttonText)
    }

    private fun showGenericPurchaseError() {
        val title = getString(R.string.subscription_error_generic_title)
        val message = getString(R.string.restore_error_trouble_linking_purchase_message)
        val buttonText = getString(R.string.subscription_error_restore_purchase_button)

        // Uses RETRY instead of the default OK action.
        showError(title, message, buttonText, RestoreSubscriptionErrorFragment.ButtonAction.RETRY)
    }

    private fun showBillingManagerError() {
        val title = getString(R.string.subscription_error_google_play_not_initialised_title)
        val message = getString(R.string.restore_error_google_play_not_initialised_message)
        val buttonText = getString(R.string.subscription_default_positive_button)

        showError(title, message, buttonText)
    }

    private fun showError(title: String, message: String, buttonText: String,
                          buttonAction: RestoreSubscriptionErrorFragment.ButtonAction = RestoreSubscriptionErrorFragment.ButtonAction.OK) {
        // The player path goes along with the texts and the button action.
        val fragment = RestoreSubscriptionErrorFragment.newInstance(playerPath, title, message, buttonText, buttonAction)
        GuidedStepSupportFragment.add(parentFragmentManager, fragment, R.id.fragment_container)
    }

    private fun trackRestoreInitiated() {
        // For example, the first onResume sends the event and sets the flag, so later resumes and
        // the billing-unavailable path send nothing.
        if (!isRestoreTracked) {
            analyticsManager.trackSubRestoreInitiated(buildAnalyticsBaseParams())
            isRestoreTracked = true
        }
    }

    private fun trackRestoreFailed(state: BillingManager.BillingManagerState) {
        // Reports the enum constant's name, such as "BILLING_UNAVAILABLE", as the failure reason.
        analyticsManager.trackSubRestoreFailed(buildAnalyticsBaseParams(), state.name)
    }

    private fun logCommonError(throwable: Throwable) {
        // The error consumer for all four subscriptions, which keeps upstream errors away from
        // RxJava's global error handler. An error still ends the subscription that raised it.
        AxisLogger.instance().e("Error occurred", throwable)
    }
}
