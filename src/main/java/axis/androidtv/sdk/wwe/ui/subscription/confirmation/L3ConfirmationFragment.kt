/*
 * Shows the last step of a subscription purchase on TV: it loads the page wallpaper as the
 * background, then starts billing and reacts to events from SubscriptionViewModel. onCreate reads
 * the player path and restart flag from the arguments and subscribes to the view model's subjects
 * before any view exists. Billing is only started once the background load completes in bindPage.
 * An acknowledged receipt sets success and hides the secondary loader, while errors open a
 * WWEErrorDialogFragment whose listeners are attached in onAttachFragment by tag. Leaving through
 * back or the main button either relaunches the app or finishes the activity, depending on success
 * and needsRestartOnBackExit.
 */
package axis.androidtv.sdk.wwe.ui.subscription.confirmation

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams
import axis.android.sdk.wwe.shared.extensions.getBooleanArg
import axis.android.sdk.wwe.shared.extensions.getStringArg
import axis.android.sdk.wwe.shared.extensions.onComplete
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionFlowError
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel
import axis.android.sdk.wwe.shared.util.PageUtils
import axis.android.sdk.wwe.shared.util.glide.ViewBackgroundTarget
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment
import axis.androidtv.sdk.app.utils.ActivityUtils
import axis.androidtv.sdk.wwe.ui.error.WWEErrorDialogFragment
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltavex.wwe_asb_app.R
import com.obrarel.universe.billing.BillingManager

import javax.inject.Inject
import javax.inject.Named

class L3ConfirmationFragment : BaseDynamicPageFragment() {
    @Inject
    lateinit var subscriptionViewModel: SubscriptionViewModel
    @BindView(R.id.layout_root)
    lateinit var rootLayout: ViewGroup

    @BindView(R.id.page_loader)
    lateinit var pageLoader: View
    @BindView(R.id.secondary_loader)
    lateinit var secondaryLoadingView: View
    @BindView(R.id.tv_subtitle)
    lateinit var subtitle: TextView
    @BindView(R.id.btn_main_action)
    lateinit var mainActionButton: Button

    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Player to reopen on restart; null sends restart to the startup activity instead.
     */
    private var playerPath: String? = null
    /**
     * True when leaving must relaunch the app rather than just finish the activity; it also picks
     * which billing-unavailable message is shown.
     */
    private var needsRestartOnBackExit: Boolean = false
    /**
     * Set only by an acknowledged receipt and cleared by any purchase error; closeFragment uses it
     * to choose between restart and errorClose.
     */
    private var success = false
    /**
     * Last error from errorSubject, read by the purchase dialog's main button; it starts null on
     * every creation, and populateError opens that dialog without setting it.
     */
    private var purchaseError: SubscriptionFlowError? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_confirmation_subscription
    }

    override fun getRecyclerView(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerPath = getStringArg(ARG_PLAYER_PATH)
        needsRestartOnBackExit = getBooleanArg(ARG_NEEDS_RESTART_ON_BACK_EXIT)
        // Subscribing here, before the layout exists, means the streams are already observed when
        // billing is started later from the background load.
        bindSubscriptionData()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Listeners are attached when the dialog attaches rather than when it is built, so a
        // dialog restored by the child FragmentManager gets them again; the tag selects which set
        // it needs.
        if (childFragment is WWEErrorDialogFragment) {
            when (childFragment.tag) {
                TAG_PURCHASE_ERROR_DIALOG_FRAGMENT -> setupPurchaseErrorDialog(childFragment)
                TAG_GENERIC_ERROR_DIALOG_FRAGMENT -> setupGenericErrorDialog(childFragment)
            }
        }
    }

    override fun onAnalyticsBaseParamsUpdated(analyticsBaseParams: AnalyticsBaseParams) {
        subscriptionViewModel.analyticsBaseParams = analyticsBaseParams
    }

    override fun setupLayout() {
        ButterKnife.bind(this, rootView)
        mainActionButton.requestFocus()
    }

    override fun bindPage() {
        super.bindPage()
        // With no images on the first entry, populateBackground is skipped and initBillingManager
        // is not called from here.
        val config = PageUtils.getImagesFromPageFirstEntry(pageViewModel.page)
        if (config != null) {
            populateBackground(config)
        }
    }

    override fun providePageViewModel(): PageViewModel {
        return ViewModelProviders.of(this, viewModelFactory)[PageViewModel::class.java]
    }

    override fun getPageProgressBar(): View? {
        return pageLoader
    }

    override fun populateError(errorDetail: ErrorDetail) {
        // A page load failure reuses the purchase error dialog; with purchaseError still null, its
        // main button relaunches this screen.
        showGenericPurchaseError()
    }

    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the key-down of BACK is consumed; its key-up and every other key return false so
        // the caller handles them.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            closeFragment()
            return true
        }

        return false
    }

    @OnClick(R.id.btn_main_action)
    fun onMainActionClicked() {
        closeFragment()
    }

    private fun setupGenericErrorDialog(childFragment: WWEErrorDialogFragment) {
        childFragment.setOnDismissListener { errorClose() }
    }

    private fun setupPurchaseErrorDialog(childFragment: WWEErrorDialogFragment) {
        childFragment.setDialogListener(object : WWEErrorDialogFragment.DialogListener {
            override fun onMainActionClicked(di: DialogInterface) {
                // Null means the dialog came from populateError or survived a recreation: the
                // confirmation activity is started again with the same arguments and the current
                // one finished.
                if (purchaseError == null) {
                    L3ConfirmationActivity.startActivity(requireContext(), needsRestartOnBackExit, playerPath)
                    requireActivity().finish()
                    purchaseError = null
                } else {
                    // Example: NO_PURCHASE_TO_RESTORE closes the flow through errorClose; any
                    // other error opens the restore screen with the same player path and keeps
                    // this screen.
                    when (purchaseError) {
                        SubscriptionFlowError.NO_PURCHASE_TO_RESTORE -> {
                            errorClose()
                            purchaseError = null
                        }
                        else ->
                            RestoreSubscriptionActivity.startActivity(requireContext(), playerPath)
                    }
                }
            }
        })
        // Cancelling the dialog closes the flow exactly as errorClose decides.
        childFragment.setOnCancelListener {
            errorClose()
            purchaseError = null
        }
    }

    private fun populateBackground(images: Map<String, String>) {
        // The secondary loader stays visible until showSuccessLayout hides it after an
        // acknowledged purchase.
        secondaryLoadingView.show()

        val backgroundTarget = ViewBackgroundTarget(rootLayout)
        Glide.with(requireContext())
                .load(images["wallpaper"])
                .apply(RequestOptions()
                        .placeholder(R.color.black_two)
                        .error(R.color.black_two)
                        .fallback(R.color.black_two))
                // Billing is initialised once the background load has finished
                .onComplete { subscriptionViewModel.initBillingManager() }
                .into(backgroundTarget)
    }

    private fun errorClose() {
        if (needsRestartOnBackExit) {
            restart()
        } else {
            requireActivity().finish()
        }
    }

    private fun closeFragment() {
        // After a successful purchase the app is always relaunched, whatever
        // needsRestartOnBackExit holds.
        if (success) restart() else errorClose()
    }

    private fun restart() {
        // With a player path the app relaunches straight into that player; otherwise it starts
        // from the startup activity.
        if (playerPath != null) ActivityUtils.relaunchAppAndOpenPlayer(requireActivity(), playerPath!!)
        else ActivityUtils.openStartupActivity(requireActivity())
    }

    private fun bindSubscriptionData() {
        // Each subscription is kept in disposables; an error on any stream is only logged, and
        // under RxJava rules it ends that stream.
        disposables.add(subscriptionViewModel.billingManagerStateSubject.subscribe(
                { state -> onBillingManagerStateUpdated(state) },
                { throwable -> logCommonError(throwable) }))

        // Once available purchases are queried, any pending purchase is processed; the Boolean
        // payload is ignored.
        disposables.add(subscriptionViewModel.queryAvailablePurchasesUpdated.subscribe(
                { onQueryAvailablePurchasesUpdated(it) },
                { throwable -> logCommonError(throwable) }))

        disposables.add(subscriptionViewModel.receiptAcknowledgedSuccessSubject.subscribe(
                { onPurchaseSuccess(it) },
                { throwable -> logCommonError(throwable) }))

        disposables.add(
                subscriptionViewModel.errorSubject.subscribe(
                        { onPurchaseError(it) },
                        { throwable -> logCommonError(throwable) }))
    }

    private fun onBillingManagerStateUpdated(state: BillingManager.BillingManagerState) {
        // Only BILLING_UNAVAILABLE is acted on; every other state is ignored.
        if (state == BillingManager.BillingManagerState.BILLING_UNAVAILABLE) {
            showBillingManagerError()
        }
    }

    private fun onQueryAvailablePurchasesUpdated(irrelevant: Boolean) {
        subscriptionViewModel.processPendingPurchaseIfAny()
    }

    /**
     * The NextNavigation value is ignored; success only sets the flag and hides the loader.
     */
    private fun onPurchaseSuccess(next: SubscriptionViewModel.NextNavigation) {
        success = true

        showSuccessLayout()
    }

    private fun onPurchaseError(error: SubscriptionFlowError) {
        success = false
        purchaseError = error

        if (error == SubscriptionFlowError.NO_PURCHASE_TO_RESTORE) {
            showErrorPurchaseToRestore()
        } else {
            showGenericPurchaseError()
        }
    }

    private fun showErrorPurchaseToRestore() {
        val title = getString(R.string.subscription_error_generic_title)
        val message = getString(R.string.subscription_error_no_purchase_to_restore_message)
        val buttonText = getString(R.string.subscription_default_positive_button)

        showErrorLayout(
                title,
                message,
                buttonText)
    }

    private fun showGenericPurchaseError() {
        val message = getString(R.string.subscription_error_generic_message)
        val buttonText = getString(R.string.subscription_error_restore_purchase_button)

        // The two-argument overload passes a null title, which selects the title-less dialog.
        showErrorLayout(
                message,
                buttonText)
    }

    private fun showBillingManagerError() {
        val title = getString(R.string.subscription_error_google_play_not_initialised_title)
        // One message resource is used when the flow must restart on exit, another when it must
        // not.
        val message = if (needsRestartOnBackExit)
            getString(R.string.subscription_error_google_play_not_initialised_message_l1_to_l3) else
            getString(R.string.subscription_error_google_play_not_initialised_message_l2_to_l3)
        val buttonText = getString(R.string.subscription_default_positive_button)

        // Shown under the generic tag, so onAttachFragment gives it only a dismiss listener that
        // runs errorClose.
        WWEErrorDialogFragment.newInstance(
                title,
                message,
                buttonText)
                .show(childFragmentManager, TAG_GENERIC_ERROR_DIALOG_FRAGMENT)
    }

    private fun showSuccessLayout() {
        secondaryLoadingView.hide()
    }

    private fun showErrorLayout(
        message: String,
        buttonText: String
    ) {
        showErrorLayout(null, message, buttonText)
    }

    private fun showErrorLayout(
        title: String?,
        message: String,
        buttonText: String
    ) {
        // Errors arriving while the fragment is not added are dropped without a dialog.
        if (!isAdded) {
            return
        }

        // A null title selects the two-argument factory.
        val fragment = title?.let { WWEErrorDialogFragment.newInstance(title, message, buttonText) }
            ?: WWEErrorDialogFragment.newInstance(message, buttonText)

        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.add(fragment, TAG_PURCHASE_ERROR_DIALOG_FRAGMENT)
        // commitAllowingStateLoss lets the dialog be added even after state has been saved, in
        // which case the transaction can be lost on recreation.
        fragmentTransaction.commitAllowingStateLoss()
    }

    companion object {
        private const val TAG_PURCHASE_ERROR_DIALOG_FRAGMENT = "TAG_PURCHASE_ERROR_DIALOG_FRAGMENT"
        private const val TAG_GENERIC_ERROR_DIALOG_FRAGMENT = "TAG_GENERIC_ERROR_DIALOG_FRAGMENT"

        private const val ARG_PLAYER_PATH = "ARG_PLAYER_PATH"
        private const val ARG_NEEDS_RESTART_ON_BACK_EXIT = "ARG_NEEDS_RESTART_ON_BACK_EXIT"

        /**
         * Writes the two arguments onCreate reads back; the keys must match there. A null
         * playerPath is stored as null, which later leads restart to the startup activity.
         */
        fun fillBundle(
            args: Bundle,
            playerPath: String?,
            needsRestartOnBackExit: Boolean
        ) {
            args.putString(ARG_PLAYER_PATH, playerPath)
            args.putBoolean(ARG_NEEDS_RESTART_ON_BACK_EXIT, needsRestartOnBackExit)
        }
    }
}
