/*
 * Hosts the sign-up confirmation page inside a plain container activity. The static startActivity
 * method passes an optional player path as an intent extra. initialise resolves the route for the
 * confirmation template through the view model, asks the page factory for the fragment, writes the
 * player path into that fragment's arguments and adds it to the container. Key events go to the
 * fragment first, and the activity handles them only if the fragment does not.
 */
package axis.androidtv.sdk.wwe.ui.confirmation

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

class ConfirmationActivity() : BaseApptvActivity() {

    @Inject
    lateinit var pageFactory: PageFactory

    lateinit var viewModel: ConfirmationViewModel

    @Inject
    lateinit var viewModelFactory: ConfirmationViewModelFactory

    private lateinit var fragment: ConfirmationFragment

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the factories are set before anything run by
        // the base onCreate uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initialise() {

        // This is null when the activity was started without the extra, and the null is passed on
        // to the fragment as it is.
        val playerPath: String? =
            intent.getStringExtra(EXTRA_PLAYER_PATH)

        viewModel = ViewModelProviders
            .of(this, viewModelFactory)[ConfirmationViewModel::class.java]

        val confirmationRoute =
            viewModel.getPageRoute(PageTemplate.CONFIRMATION_SIGN_UP.templateValue)

        // Throws a ClassCastException if the factory returns some other fragment type for this
        // route.
        fragment = pageFactory.getPageFragment(confirmationRoute, true, null) as ConfirmationFragment

        // The player path is written into the fragment's argument bundle before the fragment is
        // added, so the fragment can read it once it is created.
        fragment.requestArgs().run {
            ConfirmationFragment.fillBundle(this, playerPath)
        }

        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment, fragment.javaClass.name)
            .commit()
    }

    /**
     * Left empty, so this screen does nothing for the offline action.
     */
    override fun setOfflineActionClickListener() {
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A key event that arrives before initialise assigns the fragment throws an
        // UninitializedPropertyAccessException. Otherwise the event is consumed when the fragment
        // returns true, and the default handling runs when it returns false.
        return fragment.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    companion object {
        private const val EXTRA_PLAYER_PATH = "EXTRA_PLAYER_PATH"

        @JvmStatic
        fun startActivity(context: Context, playerPath: String?) {
            context.startActivity(
                createIntent(context, playerPath))
        }

        /**
         * A null player path is still added to the intent, so the receiving side reads null back.
         */
        private fun createIntent(context: Context, playerPath: String?): Intent =
            Intent(context, ConfirmationActivity::class.java).apply {
                putExtra(EXTRA_PLAYER_PATH, playerPath)
            }
    }
}
