/*
 * Guided-step screen whose buttons depend on the user's current licence. Licence 1 gets a sign-in
 * choice and a later option; any other value gets a single OK that opens subscription restore.
 * Signing in goes through LoginActivity for a result. On success the licence is re-read, the
 * actions and description are rebuilt, and restore starts. needAppRestartOnRestoreError, once set,
 * sends every later close to the startup activity instead of finishing.
 */
package axis.androidtv.sdk.wwe.ui.subscription.resubscribe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist.Guidance
import androidx.leanback.widget.GuidedAction
import axis.android.sdk.wwe.shared.ui.subscribe.model.Licence
import axis.android.sdk.wwe.shared.util.EntitlementUtils
import axis.androidtv.sdk.app.utils.ActivityUtils
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity
import com.meltavex.wwe_asb_app.R

class ResubscribePurchaseFragment : GuidedStepSupportFragment(), ResubscribeActivity.OnBackPressedListener {

    // Set after a successful login; closing then restarts the app instead of just finishing
    private var needAppRestartOnRestoreError = false

    // Licence versions: 1 = L1, 2 = L2
    @Licence.Version
    private var currentLicence = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate because GuidedStepSupportFragment builds its actions during
        // onCreate through onCreateActions, so the licence must already be known.
        currentLicence = EntitlementUtils.getCurrentLicence()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): Guidance {
        return Guidance(getString(R.string.resubscribe_purchase_title), null,
                        null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The description is set here, not in onCreateGuidance, because the guidance stylist's
        // description view exists only once the view is created; the text is parsed as HTML.
        updateDescription()
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // Any value other than 1 falls into the else branch and shows only the OK action; updateUI
        // calls this again with a fresh list.
        if (currentLicence == 1) {
            actions.add(
                    GuidedAction.Builder(activity)
                            .id(ACTION_ID_RESTORE)
                            .editable(false)
                            .title(R.string.resubscribe_purchase_btn_positive_l1).build()
                       )
            actions.add(
                    GuidedAction.Builder(activity)
                            .id(ACTION_ID_LATER)
                            .editable(false)
                            .title(R.string.resubscribe_purchase_btn_negative_l1).build()
                       )
        }
        else {
            GuidedAction.Builder(activity)
                    .id(ACTION_ID_OK)
                    .editable(false)
                    .title(R.string.resubscribe_purchase_btn_positive_l2).build().also {
                        actions.add(it)
                    }
        }
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        when (action.id) {
            ACTION_ID_OK -> RestoreSubscriptionActivity.startActivity(requireContext())
            // ACTION_ID_RESTORE opens the login screen for a result rather than restore directly;
            // the result arrives in onActivityResult.
            ACTION_ID_RESTORE -> LoginActivity.startActivityWithResult(this@ResubscribePurchaseFragment)
            ACTION_ID_LATER -> {
                close()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 257 is the login request code
        if (resultCode == Activity.RESULT_OK && requestCode == 257) {
            // Set before either branch, so the close below and any later close restart the app.
            needAppRestartOnRestoreError = true
            currentLicence = EntitlementUtils.getCurrentLicence()
            // Example: a login that leaves the licence at 2 swaps the buttons to the single OK
            // action and opens restore, while a licence outside 1 and 2 just closes.
            if (currentLicence == 1 || currentLicence == 2) {
                updateUI()
                RestoreSubscriptionActivity.startActivity(requireContext())
            }
            else {
                close()
            }
        }
    }

    /**
     * Always consumes the back press, so the activity's default handling never runs while this
     * step is current.
     */
    override fun onBackPressed(): Boolean {
        close()
        return true
    }

    private fun close() {
        if (needAppRestartOnRestoreError) {
            ActivityUtils.openStartupActivity(requireActivity())
        }
        else {
            requireActivity().finish()
        }
    }

    /**
     * Rebuilds the action list from the current licence, replaces the shown actions, then
     * refreshes the description to match.
     */
    private fun updateUI() {
        val actions = mutableListOf<GuidedAction>()
        onCreateActions(actions, null)
        setActions(actions)
        updateDescription()
    }

    private fun updateDescription() {
        val desc = if (currentLicence == 1) {
            // Each message template is filled with the matching positive button's title, so the
            // text names the button the user sees.
            getString(R.string.resubscribe_purchase_message_l1, getString(R.string.resubscribe_purchase_btn_positive_l1))
        }
        else {
            getString(R.string.resubscribe_purchase_message_l2, getString(R.string.resubscribe_purchase_btn_positive_l2))
        }
        getGuidanceStylist()
            .descriptionView
            .text = Html.fromHtml(desc)
    }

    override fun onProvideTheme(): Int {
        return R.style.GoogleStyleGuidedStep
    }
}
