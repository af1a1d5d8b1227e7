/*
 * Shows a restore failure as a guided step with a title, a message and a single button, all taken
 * from the arguments that newInstance packs. onCreate copies the arguments into fields before the
 * base class builds the guidance and action list from them. Any argument that is missing is
 * replaced by a string resource, and the button action defaults to OK. The button either closes
 * the activity (OK) or starts a fresh restore activity with the same player path and closes this
 * one (RETRY). A back press always closes the activity.
 */
package axis.androidtv.sdk.wwe.ui.subscription.restore

import android.os.Bundle

import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

import axis.android.sdk.wwe.shared.extensions.getSerializableArg
import axis.android.sdk.wwe.shared.extensions.getStringArg

import com.meltavex.wwe_asb_app.R

class RestoreSubscriptionErrorFragment : GuidedStepSupportFragment(), RestoreSubscriptionActivity.OnBackPressedListener {
    companion object {
        private const val ACTION_ID_MAIN = 1L

        private const val ARG_PLAYER_PATH = "ARG_PLAYER_PATH"
        private const val ARG_TITLE        = "ARG_TITLE"
        private const val ARG_MESSAGE      = "ARG_MESSAGE"
        private const val ARG_BUTTON_TEXT   = "ARG_BUTTON_TEXT"
        private const val ARG_BUTTON_ACTION = "ARG_BUTTON_ACTION"

        fun newInstance(playerPath: String?,
                        title: String,
                        message: String,
                        buttonText: String,
                        buttonAction: ButtonAction
        ) = RestoreSubscriptionErrorFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PLAYER_PATH, playerPath)
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_BUTTON_TEXT, buttonText)
                // The enum is stored with putSerializable because enums are Serializable, and the
                // value is read back with getSerializableArg.
                putSerializable(ARG_BUTTON_ACTION, buttonAction)
            }
        }
    }

    enum class ButtonAction {
        OK,
        RETRY
    }

    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    /**
     * The field is nullable because the argument read returns a nullable value. A null here makes
     * the button do nothing.
     */
    private var buttonAction: ButtonAction? = null

    private var playerPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // read before super.onCreate, which already builds the guidance and actions
        title = getStringArg(ARG_TITLE, getString(R.string.subscription_error_generic_title))
        message = getStringArg(ARG_MESSAGE, getString(R.string.subscription_error_no_purchase_to_restore_message))
        buttonText = getStringArg(ARG_BUTTON_TEXT, getString(R.string.subscription_default_positive_button))
        buttonAction = getSerializableArg(ARG_BUTTON_ACTION, ButtonAction.OK)
        super.onCreate(savedInstanceState)
        // The player path is read after super.onCreate because only retry uses it, and nothing
        // during construction of the steps does.
        playerPath = getStringArg(ARG_PLAYER_PATH)
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance =
            GuidanceStylist.Guidance(title, message, null, null)

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        actions.add(GuidedAction.Builder(activity)
                .id(ACTION_ID_MAIN)
                .editable(false)
                .title(buttonText)
                .build())
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        // The clicked action's id is ignored: there is only one action, so the stored buttonAction
        // alone decides the outcome.
        when (buttonAction) {
            ButtonAction.OK    -> onBackPressed()
            ButtonAction.RETRY -> retry()
            null -> {}
        }
    }

    /**
     * Called when the user presses the back button.
     *
     * @return Always returns true to indicate the event was handled
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    /**
     * A new restore activity is started before this one finishes, so back from the new flow does
     * not return to this error screen.
     */
    private fun retry() {
        RestoreSubscriptionActivity.startActivity(requireContext(), playerPath)
        requireActivity().finish()
    }

    override fun onProvideTheme(): Int = R.style.GoogleStyleGuidedStep
}
