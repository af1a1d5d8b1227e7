/*
 * Hosts one page fragment inside a container layout. It asks the view model for the "Tombstone"
 * route and has the page factory build the fragment for that route. startActivity launches the
 * activity as the root of a new task and clears any activities already in that task. The
 * offline-action and resubscribe hooks are deliberately empty.
 */
package axis.androidtv.sdk.wwe.ui.partner

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import axis.android.sdk.client.page.PageRoute
import axis.androidtv.sdk.app.base.BaseApptvActivity
import axis.androidtv.sdk.app.template.page.PageFactory
import axis.androidtv.sdk.wwe.ui.partner.viewmodel.TombstoneOverlayViewModel
import axis.androidtv.sdk.wwe.ui.partner.viewmodel.TombstoneOverlayViewModelFactory

import com.meltavex.wwe_asb_app.R

import dagger.android.AndroidInjection

import javax.inject.Inject

class TombstoneOverlayActivity : BaseApptvActivity() {

    @Inject
    lateinit var viewModelFactory: TombstoneOverlayViewModelFactory

    @Inject
    lateinit var pageFactory: PageFactory

    lateinit var viewModel: TombstoneOverlayViewModel

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(createIntent(context))
        }

        private fun createIntent(context: Context) =
            Intent(context, TombstoneOverlayActivity::class.java).apply {
                // NEW_TASK lets a non-activity context start this activity, and CLEAR_TASK removes
                // the task's existing activities, so back navigation cannot return to them.
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }

    override fun getLayoutId() = R.layout.activity_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and pageFactory are
        // already set when the base class's creation code runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setOfflineActionClickListener() {
        // NO-OP
    }

    override fun initialise() {
        viewModel = ViewModelProviders.of(this,
            viewModelFactory
        )[TombstoneOverlayViewModel::class.java]

        val pageRoute: PageRoute = viewModel.getPageRoute("Tombstone")
        // The !! throws if the factory returns no fragment for the route; the fragment is tagged
        // with its class name.
        val fragment = pageFactory.getPageFragment(pageRoute, true, null)!!
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, fragment.javaClass.name)
            .commit()
    }

    override fun subscribeToResubscribeHelper() {
        // NO-OP
    }

    override fun unsubscribeFromResubscribeHelper() {
        // NO-OP
    }
}
