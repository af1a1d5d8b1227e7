/*
 * Hosts the sign-up page for the TV app and reports success back to whoever launched it. The
 * companion's start helpers pack the launch options into intent extras; on a fresh start `init`
 * reads them back, asks the injected view model for the sign-up page route and has the page
 * factory build a `SignUpFragment`, then forwards the options into that fragment's arguments. The
 * activity registers itself as the fragment's `SignUpListener` so a successful sign-up sets
 * `RESULT_OK`. Key events go to the fragment first.
 */
package axis.androidtv.sdk.wwe.ui.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import axis.android.sdk.wwe.shared.extensions.requestArgs
import axis.androidtv.sdk.app.base.BaseApptvActivity
import axis.androidtv.sdk.app.template.page.PageFactory
import axis.androidtv.sdk.app.template.page.PageTemplate
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModel
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModelFactory
import com.meltavex.wwe_asb_app.R
import dagger.android.AndroidInjection
import javax.inject.Inject

class SignUpActivity : BaseApptvActivity(), SignUpListener {

    @Inject
    lateinit var pageFactory: PageFactory

    @Inject
    lateinit var signUpViewModelFactory: SignUpViewModelFactory

    private lateinit var viewModel: SignUpViewModel
    private lateinit var fragment: SignUpFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, which is where a saved fragment is restored, so
        // the injected factories are already set by then.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh launch that must build and add the fragment. Otherwise the
        // fragment manager has already re-created it, and only the listener, which is not saved
        // with the fragment, has to be attached again.
        if (savedInstanceState == null) {
            init()
        } else {
            fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as SignUpFragment
            fragment.setSignUpListener(this)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The fragment gets the first chance at every key. If it returns true, the activity's
        // default handling, such as back and focus movement, is skipped.
        return fragment.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_sign_up
    }

    /**
     * Left empty, so the base class's offline action has no click handling on this screen.
     */
    override fun setOfflineActionClickListener() {
    }

    override fun onSignUpSucceeded() {
        // Only records the result for a caller that used `startActivityForResult`; it does not
        // close the activity.
        setResult(Activity.RESULT_OK)
    }

    private fun init() {
        // Extras that are absent fall back to null and false. For example, the two-argument
        // `createIntent` sets only the finish flag, so here `playerPath` is null and
        // `isFreeContent` is false.
        val playerPath = intent.getStringExtra(EXTRA_PLAYER_PATH)
        val isFreeContent = intent.getBooleanExtra(EXTRA_IS_FREE_CONTENT, false)
        val isForResult = intent.getBooleanExtra(EXTRA_FINISH_WITH_ACTIVITY_RESULT, false)
        viewModel = ViewModelProviders.of(this, signUpViewModelFactory).get(SignUpViewModel::class.java)
        // The page factory picks the fragment from the route the view model gives for the sign-up
        // template. The cast assumes that route always yields a `SignUpFragment`.
        fragment = pageFactory
                .getPageFragment(viewModel.getPageRoute(PageTemplate.SIGN_UP.templateValue), false, null) as SignUpFragment
        fragment.setSignUpListener(this)
        // The launch options reach the fragment through its arguments bundle, filled before the
        // transaction commits so they are present when the fragment is created.
        SignUpFragment.fillBundle(fragment.requestArgs(), playerPath, isFreeContent, isForResult)
        // The class name is used as the tag, so there is only one tag value for this fragment.
        supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment, fragment.javaClass.name)
                .commit()
    }

    companion object {
        private const val EXTRA_PLAYER_PATH = "EXTRA_PLAYER_PATH"
        private const val EXTRA_IS_FREE_CONTENT = "EXTRA_IS_FREE_CONTENT"
        private const val EXTRA_FINISH_WITH_ACTIVITY_RESULT = "EXTRA_FINISH_WITH_ACTIVITY_RESULT"

        /**
         * Starts a new sign up activity
         * @param context A [Context]
         * @param playerPath A [String]. Optional
         * @param isFreeContent Boolean value. Optional
         */
        @JvmOverloads
        @JvmStatic
        fun startActivity(context: Context, playerPath: String? = null, isFreeContent: Boolean = false,
                          finishWithActivityResult: Boolean = false) {
            // `@JvmOverloads` gives Java callers versions of this method without the trailing
            // defaulted parameters.
            context.startActivity(createIntent(context, playerPath, isFreeContent, finishWithActivityResult))
        }

        /**
         * Starts a new sign up activity for result
         * @param fragment A [Fragment]
         * @param requestCode An [Int]
         * @param playerPath A [String]
         * @param isFreeContent Boolean value
         */
        @JvmOverloads
        @JvmStatic
        fun startActivityForResult(fragment: Fragment, requestCode: Int, playerPath: String?,
                                   isFreeContent: Boolean, finishWithActivityResult: Boolean = false) {
            fragment.startActivityForResult(createIntent(fragment.requireContext(), playerPath,
                    isFreeContent, finishWithActivityResult), requestCode)
        }

        @JvmOverloads
        @JvmStatic
        fun startActivityForResult(fragment: Fragment, requestCode: Int, finishWithActivityResult: Boolean = false) {
            // Used when there is no player path or free-content flag to pass; only the finish flag
            // is written to the intent.
            fragment.startActivityForResult(createIntent(fragment.requireContext(), finishWithActivityResult), requestCode)
        }

        private fun createIntent(context: Context, playerPath: String?, isFreeContent: Boolean,
                                 finishWithActivityResult: Boolean): Intent {
            // Each option becomes its own extra under the private keys, which `init` reads back by
            // the same names.
            return Intent(context, SignUpActivity::class.java).apply {
                putExtra(EXTRA_PLAYER_PATH, playerPath)
                putExtra(EXTRA_IS_FREE_CONTENT, isFreeContent)
                putExtra(EXTRA_FINISH_WITH_ACTIVITY_RESULT, finishWithActivityResult)
            }
        }

        private fun createIntent(context: Context, finishWithActivityResult: Boolean): Intent {
            return Intent(context, SignUpActivity::class.java).apply {
                putExtra(EXTRA_FINISH_WITH_ACTIVITY_RESULT, finishWithActivityResult)
            }
        }
    }
}
