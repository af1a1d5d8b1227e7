/*
 * Shows the restore-success confirmation as a guided step with one button. The button and a back
 * press lead to the same exit. If the arguments carry a player path, the app is relaunched
 * straight into the player; otherwise the startup activity opens. Back is always reported as
 * handled, so the host activity's default back handling never runs for this step.
 */
package axis.androidtv.sdk.wwe.ui.subscription.restore

import android.os.Bundle

import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

import axis.android.sdk.wwe.shared.extensions.getStringArg
import axis.androidtv.sdk.app.utils.ActivityUtils

import com.meltavex.wwe_asb_app.R

private const val ACTION_ID_OK = 1L

class RestoreSuccessFragment : GuidedStepSupportFragment(), RestoreSubscriptionActivity.OnBackPressedListener {
    private var playerPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The path is looked up under the activity's extra key, so it is found only when this
        // fragment's arguments carry that activity's intent extras.
        playerPath = getStringArg(RestoreSubscriptionActivity.EXTRA_PLAYER_PATH)
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance = GuidanceStylist.Guidance(getString(R.string.restore_restore_successful_title), getString(R.string.restore_restore_successful_message), null, null)

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        actions.add(GuidedAction.Builder(activity)
                .id(ACTION_ID_OK)
                .editable(false)
                .title(R.string.subscription_default_positive_button)
                .build())
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        onBackPressed()
    }

    /**
     * Called when the user presses the back button.
     *
     * @return Always returns true to indicate the event was handled
     */
    override fun onBackPressed(): Boolean {
        // If a path is present, the app relaunches into the player with it. If it is null, the
        // elvis branch opens the startup activity.
        playerPath?.let {
            ActivityUtils.relaunchAppAndOpenPlayer(requireActivity(), playerPath)
        } ?: ActivityUtils.openStartupActivity(requireActivity())
        return true
    }

    override fun onProvideTheme(): Int {
        return R.style.GoogleStyleGuidedStep
    }
}
