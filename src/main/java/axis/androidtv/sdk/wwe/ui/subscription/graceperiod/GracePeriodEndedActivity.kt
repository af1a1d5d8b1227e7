/*
 * Shows the grace-period-ended error dialog over a blank layout. onCreate adds a
 * WWEErrorDialogFragment under a fixed tag unless the fragment manager already holds one.
 * onAttachFragment sets the dialog's listeners each time a fragment with that tag attaches, which
 * covers both a new dialog and one restored after recreation. The main action opens
 * RestoreSubscriptionActivity, and cancelling opens the startup activity and closes this one.
 */
package axis.androidtv.sdk.wwe.ui.subscription.graceperiod

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider
import axis.androidtv.sdk.app.utils.ActivityUtils
import axis.androidtv.sdk.wwe.ui.error.WWEErrorDialogFragment
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity

import com.meltavex.wwe_asb_app.R

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class GracePeriodEndedActivity : AppCompatActivity() {
    @Inject
    lateinit var errorDialogStringProvider: ErrorDialogStringProvider

    companion object {
        private const val TAG_GRACE_PERIOD_ENDED_DIALOG_FRAGMENT = "TAG_GRACE_PERIOD_ENDED_DIALOG_FRAGMENT"

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, GracePeriodEndedActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blank)
        // After recreation the fragment manager brings back the existing dialog, so without this
        // check a second copy would be shown.
        if (supportFragmentManager.findFragmentByTag(TAG_GRACE_PERIOD_ENDED_DIALOG_FRAGMENT) == null) {
            showGracePeriodEndedDialog()
        }
    }

    /**
     * A restored fragment is rebuilt without the listeners set in code, so they are attached again
     * here rather than where the dialog is created.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is WWEErrorDialogFragment) {
            if (TAG_GRACE_PERIOD_ENDED_DIALOG_FRAGMENT == childFragment.tag) {
                childFragment.setDialogListener(object : WWEErrorDialogFragment.DialogListener {
                    override fun onMainActionClicked(di: DialogInterface) {
                        // This screen is not finished here, so it stays below the restore screen.
                        RestoreSubscriptionActivity.startActivity(this@GracePeriodEndedActivity)
                    }
                })
                childFragment.setOnCancelListener(object : DialogInterface.OnCancelListener {
                    override fun onCancel(di: DialogInterface) {
                        ActivityUtils.openStartupActivity(this@GracePeriodEndedActivity)
                        finish()
                    }
                })
            }
        }
    }

    private fun showGracePeriodEndedDialog() {
        // Error code of the grace period ended dialog
        val title = errorDialogStringProvider.getErrorTitle(4010)
        val message = errorDialogStringProvider.getFormattedErrorMessage(4010)
        val actionText = getString(R.string.subscription_error_restore_purchase_button)
        val googleBillingErrorDialogFragment = WWEErrorDialogFragment.newInstance(title, message, actionText)
        // commitAllowingStateLoss does not throw if state has already been saved, but the dialog
        // may then be missing after restore.
        supportFragmentManager.beginTransaction()
                .add(googleBillingErrorDialogFragment, TAG_GRACE_PERIOD_ENDED_DIALOG_FRAGMENT)
                .commitAllowingStateLoss()
    }
}
