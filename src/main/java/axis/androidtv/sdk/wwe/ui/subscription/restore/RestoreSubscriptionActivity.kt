/*
 * Hosts the restore-subscription flow on one screen. It puts a RestoreFragment as the root guided
 * step in its fragment container and hands the fragment its own intent extras as arguments, so the
 * optional player path travels with it. A back press goes first to whichever guided step is
 * current, through the nested OnBackPressedListener, and reaches the default behaviour only when
 * that step declines it.
 */
package axis.androidtv.sdk.wwe.ui.subscription.restore

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.leanback.app.GuidedStepSupportFragment

import axis.androidtv.sdk.app.base.BaseApptvActivity

import com.meltavex.wwe_asb_app.R

import dagger.android.AndroidInjection

class RestoreSubscriptionActivity : BaseApptvActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base
        // activity's creation logic runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initialise() {
        val fragment = RestoreFragment().apply {
            arguments = intent.extras
        }
        GuidedStepSupportFragment.addAsRoot(this, fragment, R.id.fragment_container)
    }

    interface OnBackPressedListener {
        /**
         * Called when the user presses the back button.
         */
        fun onBackPressed(): Boolean
    }

    override fun onBackPressed() {
        val fragment = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(supportFragmentManager)

        // The fragment's handler runs only if the type check passes, so any step that does not
        // implement the listener always gets default back handling.
        if (fragment is RestoreSubscriptionActivity.OnBackPressedListener && fragment.onBackPressed()){
            // The fragment handled the onBackPressed event, don't call super
        }
        else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_container

    /**
     * The three empty overrides opt this screen out of the base activity's resubscribe and
     * offline-action hooks.
     */
    override fun subscribeToResubscribeHelper() {
        // nothing
    }

    override fun unsubscribeFromResubscribeHelper() {
        // nothing
    }

    override fun setOfflineActionClickListener() {
        // nothing
    }

    companion object {
        const val EXTRA_PLAYER_PATH = "EXTRA_PLAYER_PATH"

        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context, playerPath: String? = null) {
            context.startActivity(Intent(context, RestoreSubscriptionActivity::class.java).apply {
                putExtra(EXTRA_PLAYER_PATH, playerPath)
            })
        }
    }
}
