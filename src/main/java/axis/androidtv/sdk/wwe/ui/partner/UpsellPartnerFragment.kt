/*
 * Shows an upsell screen for a show offered through a partner: a poster and title taken from the
 * fragment arguments, plus a message and up to three buttons whose labels come from the loaded
 * page's ED2 and ED5 entries. Arguments are read in onCreate, the subscription view model is built
 * in onViewCreated, setupLayout creates the binding and click handlers, and bindPage fills the
 * views, so bindPage relies on setupLayout having run first. The buttons open a partner link, the
 * sign-in screen or the restore screen. A successful result from the sign-in screen restarts the
 * main activity, opening the player when a path was passed.
 */
package axis.androidtv.sdk.wwe.ui.partner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.common.util.hide
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams
import axis.android.sdk.wwe.shared.extensions.getStringArg
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModelFactory
import axis.android.sdk.wwe.shared.util.PartnerHelper
import axis.android.sdk.wwe.shared.util.ViewUtil
import axis.android.sdk.wwe.shared.util.WWEPageEntryUtils
import axis.androidtv.sdk.app.databinding.FragmentUpsellPartnerBinding
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.ActivityUtils
import axis.androidtv.sdk.wwe.WWEMainActivity
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltavex.wwe_asb_app.R
import javax.inject.Inject
import javax.inject.Named

class UpsellPartnerFragment : BaseDynamicPageFragment() {
    companion object {
        private const val ARG_PATH = "arg_path"
        private const val ARG_SHOW_TITLE = "arg_show_title"
        private const val ARG_POSTER_URL = "arg_poster_url"

        /**
         * Id matched against each ED2 entry's id to find the entry whose text fills the message
         * view.
         */
        private const val ED2_UPSELL_MSG_ID = "upsell_msg"

        /**
         * Ids matched against ED5 entries; each one selects the entry whose title labels one
         * button.
         */
        private const val ED5_SIGN_IN_ID = "sign_in"
        private const val ED5_RESTORE_CTA_ID = "restore_cta"
        private const val ED5_PARTNER_DEEPLINK_ID = "partner_deeplink"

        @JvmStatic
        fun newInstance(path: String?, showTitle: String?, posterUrl: String?): UpsellPartnerFragment {
            val fragment = UpsellPartnerFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_PATH, path)
                putString(ARG_SHOW_TITLE, showTitle)
                putString(ARG_POSTER_URL, posterUrl)
            }

            return fragment
        }

        @JvmStatic
        fun fillBundle(bundle: Bundle, path: String?, showTitle: String?, posterUrl: String?) {
            bundle.apply {
                putString(ARG_PATH, path)
                putString(ARG_SHOW_TITLE, showTitle)
                putString(ARG_POSTER_URL, posterUrl)
            }
        }
    }

    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var subscriptionViewModelFactory: SubscriptionViewModelFactory

    private var _binding: FragmentUpsellPartnerBinding? = null
    /**
     * Throws NullPointerException if used before setupLayout creates the binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private lateinit var subscriptionViewModel: SubscriptionViewModel

    private var path: String? = null
    private var showTitle: String? = null
    private var posterUrl: String? = null

    /**
     * Set in bindPage from the partner-deeplink entry's more-link URL; stays null when that entry
     * is missing, and learnMoreAction passes it on unchanged.
     */
    private var partnerLink: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_upsell_partner
    }

    /**
     * Reads through binding, so it can only be called after setupLayout.
     */
    override fun getPageProgressBar(): View = binding.progressBar.root

    override fun getRecyclerView(): RecyclerView? {
        return null // doesn't have recycler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Each value is null when its argument was not supplied.
        path = getStringArg(ARG_PATH)
        showTitle = getStringArg(ARG_SHOW_TITLE)
        posterUrl = getStringArg(ARG_POSTER_URL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onAnalyticsBaseParamsUpdated writes to this lateinit property, so a call that comes
        // before this point would throw.
        subscriptionViewModel =
            ViewModelProviders.of(this, subscriptionViewModelFactory).get(SubscriptionViewModel::class.java)
    }

    override fun onAnalyticsBaseParamsUpdated(analyticsBaseParams: AnalyticsBaseParams) {
        subscriptionViewModel.analyticsBaseParams = analyticsBaseParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the views are gone; any later binding access throws.
        _binding = null
    }

    override fun setupLayout() {
        // Binds to the base class's rootView, which must already be inflated from getLayoutId.
        _binding = FragmentUpsellPartnerBinding.bind(rootView)

        val imgPoster = binding.imgPoster
        populatePoster(imgPoster, posterUrl)

        ViewUtil.populateTextViewOrSetToGone(binding.txtTitle, showTitle)

        // button actions
        binding.btnRestore.setOnClickListener {
            restorePurchase()
        }

        binding.btnLearnMore.setOnClickListener {
            learnMoreAction()
        }

        binding.btnSignIn.setOnClickListener {
            openSignInPage()
        }
    }

    override fun providePageViewModel(): PageViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel::class.java)
    }

    override fun bindPage() {
        // Both lists are taken from the current page in pageViewModel, filtered by template value.
        val ed2PageEntries =
            WWEPageEntryUtils.getPageEntriesByTemplate(pageViewModel.page, PageEntryTemplate.ED2.templateValue)
        val ed5PageEntries =
            WWEPageEntryUtils.getPageEntriesByTemplate(pageViewModel.page, PageEntryTemplate.ED5.templateValue)

        getPageProgressBar().hide()

        // The message is set only when an ED2 entry with the upsell_msg id exists; otherwise
        // txtMessage keeps its layout state.
        if (!ed2PageEntries.isNullOrEmpty()) {
            val pageEntry = getPageEntryById(ed2PageEntries, ED2_UPSELL_MSG_ID)
            if (pageEntry != null) {
                ViewUtil.populateTextViewOrSetToGone(binding.txtMessage, pageEntry.text)
            }
        }

        if (!ed5PageEntries.isNullOrEmpty()) {
            // populate partner deeplink pageEntry
            var btnTitle: String?
            var pageEntry = getPageEntryById(ed5PageEntries, ED5_PARTNER_DEEPLINK_ID)
            if (pageEntry != null) {
                btnTitle = WWEPageEntryUtils.getPageEntryTitle(pageEntry)
                partnerLink = WWEPageEntryUtils.getPageEntryMoreLinkURL(pageEntry)
                ViewUtil.populateTextViewOrSetToGone(binding.btnLearnMore, btnTitle)
            }

            // populate sign-in pageEntry
            pageEntry = getPageEntryById(ed5PageEntries, ED5_SIGN_IN_ID)
            if (pageEntry != null) {
                btnTitle = WWEPageEntryUtils.getPageEntryTitle(pageEntry)
                ViewUtil.populateTextViewOrSetToGone(binding.btnSignIn, btnTitle)
            }

            // populate restore-cta pageEntry
            pageEntry = getPageEntryById(ed5PageEntries, ED5_RESTORE_CTA_ID)
            if (pageEntry != null) {
                btnTitle = WWEPageEntryUtils.getPageEntryTitle(pageEntry)
                // Restore uses populateButton rather than the set-or-gone helper; its visibility
                // can later be changed to visible by onRestoreAvailable.
                ViewUtil.populateButton(binding.btnRestore, btnTitle)
                // restore-btn is showed based on restore availability
                initNonIapRestore()
            }
        }

        // restore button drops its start margin when sign-in is hidden
        if (binding.btnSignIn.visibility != View.VISIBLE) {
            // Runs after all button labels are applied, so it sees sign-in's final visibility from
            // this pass.
            val layoutParams = binding.btnRestore.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = 0
            binding.btnRestore.layoutParams = layoutParams
        }

        // set focus on layout
        if (binding.btnLearnMore.visibility == View.VISIBLE) {
            binding.btnLearnMore.requestFocus()
        } else if (binding.btnSignIn.visibility == View.VISIBLE) {
            binding.btnSignIn.requestFocus()
        } else if (binding.btnRestore.visibility == View.VISIBLE) {
            binding.btnRestore.requestFocus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 257 is handled; every other result goes only to super.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == 257
        ) {
            // Casts the host activity; a host that is not WWEMainActivity throws
            // ClassCastException here.
            val wweMainActivity = requireActivity() as WWEMainActivity
            wweMainActivity.clearPageStack()

            // A null or empty path opens the app normally; any other path is handed on so the new
            // main activity opens the player with it.
            if (path.isNullOrEmpty()) {
                ActivityUtils.openAppActivity(wweMainActivity)
            } else {
                ActivityUtils.startNewMainActivityAndOpenPlayer(wweMainActivity, path)
            }

            // The current main activity is finished after the new one is started, once its page
            // stack has been cleared.
            wweMainActivity.finish()
        }
    }

    private fun restorePurchase() {
        RestoreSubscriptionActivity.startActivity(requireContext())
    }

    private fun learnMoreAction() {
        PartnerHelper.openPartnerLink(requireContext(), partnerLink)
    }

    private fun openSignInPage() {
        LoginActivity.startActivityWithResult(this)
    }

    private fun populatePoster(posterView: ImageView, imageUrl: String?) {
        // A failed image load shows the platform black colour in the poster view.
        Glide.with(requireContext())
            .load(imageUrl)
            .apply(RequestOptions().error(android.R.color.black))
            .into(posterView)
    }

    private fun initNonIapRestore() {
        // The billing manager is initialised before subscribing to restoreAvailable.
        subscriptionViewModel.initBillingManager()

        // The subscription is kept in the base class's disposables collection; errors go to
        // logCommonError and leave the button as it is.
        disposables.add(
            subscriptionViewModel.restoreAvailable.subscribe(
                { onRestoreAvailable(it) },
                { logCommonError(it) })
        )
    }

    private fun onRestoreAvailable(isRestoreAvailable: Boolean) {
        // A false value leaves the current visibility unchanged; this method only ever shows the
        // button.
        if (isRestoreAvailable) {
            binding.btnRestore.visibility = View.VISIBLE
        }
    }

    /**
     * Linear scan in list order: the first entry whose id equals the given id is returned, later
     * duplicates are ignored, and null is returned when nothing matches.
     */
    private fun getPageEntryById(entries: List<PageEntry>, id: String): PageEntry? {
        entries.forEach {
            if (id == WWEPageEntryUtils.getPageEntryId(it)) {
                return it
            }
        }
        return null
    }
}
