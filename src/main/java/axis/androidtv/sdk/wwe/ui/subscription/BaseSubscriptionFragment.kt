/*
 * Drives a subscription screen's purchase flow on top of a dynamic page fragment. It routes
 * subscribe, restore and sign-in clicks, listens to the subscription view model's billing streams
 * and reacts to each purchase outcome. Users whose licence is 1 go to sign-up first; when that
 * returns OK the purchase starts, and two flags record that a failure must relaunch the app and
 * that one error dialog may be shown. Success opens the confirmation screen, while errors show a
 * toast, relaunch the app or show a dialog whose dismissal can relaunch it. An optional asset path
 * is passed through each of these navigations, and subclasses draw the price view.
 */
package axis.androidtv.sdk.wwe.ui.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams
import axis.android.sdk.wwe.shared.ui.subscribe.model.Licence
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionBillingUIModel
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionFlowError
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel
import axis.android.sdk.wwe.shared.util.EntitlementUtils
import axis.android.sdk.wwe.shared.util.ToastHelper
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment
import axis.androidtv.sdk.app.utils.ActivityUtils
import axis.androidtv.sdk.wwe.WWEMainActivity
import axis.androidtv.sdk.wwe.ui.error.WWEErrorDialogFragment
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity
import com.meltavex.wwe_asb_app.R
import com.obrarel.universe.billing.BillingManager
import com.obrarel.universe.billing.BillingPurchase
import javax.inject.Inject

/**
 * Passed to sign-up and matched in onActivityResult to tell that result from others.
 */
private const val REQUEST_CODE_SIGN_UP = 1001

/**
 * Base fragment for any subscription fragment.
 */
abstract class BaseSubscriptionFragment : BaseDynamicPageFragment() {

    @Licence.Version
    protected var currentLicence = 1

    /**
     * When null or empty, navigation opens the app normally; otherwise the path is handed on so
     * the player can be opened for it.
     */
    protected var assetPath: String? = null

    @Inject
    lateinit var subscriptionViewModel: SubscriptionViewModel

    /**
     * Set only after sign-up returns OK, so a failed purchase started from licence 1 relaunches
     * the app; restartApp clears it.
     */
    private var needAppRestartOnPurchaseError = false
    /**
     * Lets the generic error dialog appear at most once per purchase attempt; it is re-armed each
     * time a purchase starts.
     */
    private var shouldShowGenericErrorDialog = false
    private val toastHelper = ToastHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentLicence = EntitlementUtils.getCurrentLicence()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toastHelper.cancelToast()
    }

    /**
     * Handlers are subscribed before the billing manager is initialised, so they are in place when
     * it starts emitting.
     */
    override fun setupLayout() {
        bindSubscriptionData()
        subscriptionViewModel.initBillingManager()
    }

    override fun onAnalyticsBaseParamsUpdated(analyticsBaseParams: AnalyticsBaseParams) {
        subscriptionViewModel.analyticsBaseParams = analyticsBaseParams
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 257 with RESULT_OK, the page stack is cleared, the app or the player
        // for assetPath is started fresh, and this activity is finished.
        if (resultCode == Activity.RESULT_OK && requestCode == 257) {
            val activity = requireActivity() as WWEMainActivity
            activity.clearPageStack()
            if (assetPath.isNullOrEmpty()) {
                ActivityUtils.openAppActivity(activity)
            } else {
                ActivityUtils.startNewMainActivityAndOpenPlayer(activity, assetPath)
            }
            activity.finish()
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SIGN_UP) {
            needAppRestartOnPurchaseError = true
            shouldShowGenericErrorDialog = true
            subscriptionViewModel.initiatePurchase(requireActivity())
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Dismissing any child error dialog relaunches the app while the restart flag is still
        // set.
        if (childFragment is WWEErrorDialogFragment) {
            childFragment.setOnDismissListener {
                if (needAppRestartOnPurchaseError) {
                    restartApp()
                }
            }
        }
    }

    protected fun onSubscribeClicked() {
        // Licence 1 must sign up first; the purchase then starts from onActivityResult. Any other
        // licence purchases directly without the restart flag.
        if (currentLicence == 1) {
            if (!assetPath.isNullOrEmpty()) {
                SignUpActivity.startActivityForResult(this, REQUEST_CODE_SIGN_UP, assetPath, false, true)
            } else {
                SignUpActivity.startActivityForResult(this, REQUEST_CODE_SIGN_UP, true)
            }
        } else {
            shouldShowGenericErrorDialog = true
            subscriptionViewModel.initiatePurchase(requireActivity())
        }
    }

    protected fun onRestoreClicked() {
        if (assetPath.isNullOrEmpty()) {
            RestoreSubscriptionActivity.startActivity(requireContext())
        } else {
            RestoreSubscriptionActivity.startActivity(requireContext(), assetPath)
        }
    }

    protected fun onSignInClicked() {
        LoginActivity.startActivityWithResult(this)
    }

    private fun bindSubscriptionData() {
        // Each subscription is added to the inherited disposables; stream errors are only logged
        // and never reach the UI.
        disposables.add(subscriptionViewModel.billingManagerStateSubject.subscribe(
                { billingManagerState -> onBillingManagerStateUpdated(billingManagerState) },
                { logCommonError(it) }
        ))

        disposables.add(subscriptionViewModel.purchaseSuccessSubject.subscribe(
                { billingPurchase -> onPurchaseSuccess(billingPurchase) },
                { logCommonError(it) }
        ))

        disposables.add(subscriptionViewModel.errorSubject.subscribe(
                { purchaseState -> onPurchaseError(purchaseState) },
                { logCommonError(it) }
        ))

        disposables.add(subscriptionViewModel.billingUIModelSubject.subscribe(
                { billingUIModel -> updatePriceView(billingUIModel) },
                { logCommonError(it) }
        ))
    }

    abstract fun updatePriceView(uiModel: SubscriptionBillingUIModel)

    private fun onBillingManagerStateUpdated(billingManagerState: BillingManager.BillingManagerState) {
    }

    private fun onPurchaseSuccess(billingPurchase: BillingPurchase) {
        if (assetPath.isNullOrEmpty()) {
            L3ConfirmationActivity.startActivity(requireContext(), needAppRestartOnPurchaseError)
        } else {
            L3ConfirmationActivity.startActivity(requireContext(), needAppRestartOnPurchaseError, assetPath)
        }
    }

    private fun onPurchaseError(subscriptionFlowError: SubscriptionFlowError) {
        when (subscriptionFlowError) {
            // Only this case shows a toast; it touches neither flag.
            SubscriptionFlowError.SERVICE_NOT_INITIALIZING -> {
                toastHelper.showToastTop(requireContext(), getString(R.string.subscription_error_not_yet_initialized),
                        R.layout.layout_toast_wwe, R.id.text_view, R.drawable.ic_rail_error_alert, R.dimen.rail_title_error_hint_padding_drawable)
            }
            // These outcomes show no dialog, but on the sign-up path the app is still relaunched.
            SubscriptionFlowError.USER_CANCELED,
            SubscriptionFlowError.ITEM_ALREADY_OWNED,
            SubscriptionFlowError.GENERIC_STORE_ERROR,
            -> {
                if (needAppRestartOnPurchaseError) {
                    restartApp()
                }
            }
            else -> {
                // Clearing the flag first means later errors in the same attempt are ignored until
                // a new purchase re-arms it.
                if (shouldShowGenericErrorDialog) {
                    shouldShowGenericErrorDialog = false
                    showBillingManagerError()
                }
            }
        }
    }

    /**
     * The message variant depends on the restart flag; the dialog's dismissal is hooked in
     * onAttachFragment.
     */
    private fun showBillingManagerError() {
        WWEErrorDialogFragment
                .newInstance(
                        getString(R.string.subscription_error_google_play_not_initialised_title),
                        if (needAppRestartOnPurchaseError) getString(R.string.subscription_error_google_play_not_initialised_message_l1_to_l3)
                        else getString(R.string.subscription_error_google_play_not_initialised_message_l2_to_l3),
                        getString(R.string.subscription_default_positive_button)
                ).show(childFragmentManager, WWEErrorDialogFragment::class.java.simpleName)
    }

    private fun restartApp() {
        // Cleared before relaunching so a following dialog dismissal or error does not relaunch a
        // second time.
        needAppRestartOnPurchaseError = false
        if (assetPath.isNullOrEmpty()) {
            ActivityUtils.relaunchApp(requireActivity())
        } else {
            ActivityUtils.relaunchAppAndOpenPlayer(requireActivity(), assetPath)
        }
    }
}
