/*
 * Hosts the resubscribe flow by adding a ResubscribePurchaseFragment as the root guided step in
 * the container layout. Back presses go first to whichever guided step is current, then fall back
 * to the default handling.
 */
package axis.androidtv.sdk.wwe.ui.subscription.resubscribe

import android.content.Context
import android.content.Intent
import androidx.leanback.app.GuidedStepSupportFragment
import axis.androidtv.sdk.app.base.BaseApptvActivity
import com.meltavex.wwe_asb_app.R

class ResubscribeActivity : BaseApptvActivity() {
    override fun getLayoutId() = R.layout.activity_container

    override fun setOfflineActionClickListener() {
    }

    override fun subscribeToResubscribeHelper() {
    }

    override fun unsubscribeFromResubscribeHelper() {
    }

    override fun initialise() {
        val fragment = ResubscribePurchaseFragment()
        GuidedStepSupportFragment.addAsRoot(this, fragment, R.id.fragment_container)
    }

    override fun onBackPressed() {
        val fragment = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(supportFragmentManager)
        // The current step consumes the back press only if it implements OnBackPressedListener and
        // returns true; otherwise the default back handling runs.
        if (fragment !is OnBackPressedListener || !fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    interface OnBackPressedListener {
        fun onBackPressed(): Boolean
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, ResubscribeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
