/*
 * Hosts the subscription confirmation page inside a plain fragment container. After Dagger
 * injection, initialise gets the page route for the confirmation-subscription template from
 * ConfirmationViewModel, has PageFactory build the L3ConfirmationFragment for it, copies the
 * launch extras into that fragment's arguments and adds it to the container. Because the fragment
 * field is set only in initialise, dispatchKeyEvent needs initialise to have run first.
 */
package axis.androidtv.sdk.wwe.ui.subscription.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.lifecycle.ViewModelProviders

import axis.android.sdk.wwe.shared.extensions.requestArgs
import axis.androidtv.sdk.app.base.BaseApptvActivity
import axis.androidtv.sdk.app.template.page.PageFactory
import axis.androidtv.sdk.app.template.page.PageTemplate
import axis.androidtv.sdk.wwe.ui.confirmation.viewmodel.ConfirmationViewModel
import axis.androidtv.sdk.wwe.ui.confirmation.viewmodel.ConfirmationViewModelFactory

import com.meltavex.wwe_asb_app.R

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class L3ConfirmationActivity : BaseApptvActivity() {
    @Inject
    lateinit var pageFactory: PageFactory

    @Inject
    lateinit var viewModelFactory: ConfirmationViewModelFactory

    lateinit var viewModel: ConfirmationViewModel
    private lateinit var fragment: L3ConfirmationFragment

    companion object {
        private const val EXTRA_PLAYER_PATH = "EXTRA_PLAYER_PATH"
        private const val EXTRA_NEEDS_RESTART_ON_BACK_EXIT = "EXTRA_NEEDS_RESTART_ON_BACK_EXIT"

        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context, needsRestartOnBackExit: Boolean = false, playerPath: String? = null) {
            context.startActivity(Intent(context, L3ConfirmationActivity::class.java).apply {
                putExtra(EXTRA_PLAYER_PATH, playerPath)
                putExtra(EXTRA_NEEDS_RESTART_ON_BACK_EXIT, needsRestartOnBackExit)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which is the order Dagger's Android injection
        // expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initialise() {
        val playerPath = intent.getStringExtra(EXTRA_PLAYER_PATH)
        // If the extra is missing, the flag is false.
        val needsRestartOnBackExit = intent.getBooleanExtra(EXTRA_NEEDS_RESTART_ON_BACK_EXIT, false)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfirmationViewModel::class.java)
        val pageRoute = viewModel.getPageRoute(PageTemplate.CONFIRMATION_SUBSCRIPTION.templateValue)
        // The cast throws ClassCastException if the factory returns any other fragment type for
        // this route.
        fragment = pageFactory.getPageFragment(pageRoute, true, null) as L3ConfirmationFragment
        L3ConfirmationFragment.fillBundle(fragment.requestArgs(), playerPath, needsRestartOnBackExit)

        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, fragment::class.java.name)
                .commit()
    }

    /**
     * These empty overrides turn off the base-class hooks for this screen.
     */
    override fun subscribeToResubscribeHelper() {
    }

    override fun unsubscribeFromResubscribeHelper() {
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The fragment gets the key first, and normal activity dispatch runs only when the
        // fragment returns false.
        return fragment.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun setOfflineActionClickListener() {
    }

}
