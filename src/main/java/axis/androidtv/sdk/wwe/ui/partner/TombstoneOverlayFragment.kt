/*
 * Shows a partner overlay page built from the loaded page's entries. bindPage uses the first ED4
 * entry for the logo, title and description, the first ED5 entry for the partner button, and the
 * first H9 entry for the background. With no ED4 entry it shows an error instead, and dismissing
 * any error dialog finishes the activity's task stack. The binding is valid only between
 * setupLayout and onDestroyView. textLink and destinationUrl are shared between button setup and
 * click analytics, and the page-view event reports the ED4 title and description.
 */
package axis.androidtv.sdk.wwe.ui.partner

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail
import axis.android.sdk.wwe.shared.util.PartnerHelper
import axis.android.sdk.wwe.shared.util.ViewUtil
import axis.android.sdk.wwe.shared.util.WWEPageEntryUtils
import axis.android.sdk.wwe.shared.util.glide.ViewBackgroundTarget
import axis.androidtv.sdk.app.databinding.FragmentTombstoneOverlayBinding
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.wwe.ui.error.WWEErrorDialogFragment

import com.bumptech.glide.Glide
import com.meltavex.wwe_asb_app.R

import javax.inject.Inject
import javax.inject.Named

class TombstoneOverlayFragment : BaseDynamicPageFragment() {

    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentTombstoneOverlayBinding? = null
    /**
     * Throws if read before setupLayout or after onDestroyView, while _binding is null.
     */
    private val binding: FragmentTombstoneOverlayBinding get() = _binding!!

    private var textLink: String? = null
    private var destinationUrl: String? = null

    override fun setupLayout() {
        _binding = FragmentTombstoneOverlayBinding.bind(rootView)
        // Default label used for click tracking; it is replaced by the ED5 entry's title when an
        // ED5 entry exists.
        textLink = getString(R.string.partner_overlay_button_text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is WWEErrorDialogFragment) {
            childFragment.setOnDismissListener {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so dismissing an error ends the overlay instead of returning to
                // it.
                requireActivity().finishAffinity()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_tombstone_overlay

    override fun providePageViewModel(): PageViewModel {
        return ViewModelProviders.of(
            this,
            viewModelFactory
        )[PageViewModel::class.java]
    }

    override fun getPageProgressBar(): View = binding.pageLoader.root

    override fun getRecyclerView(): RecyclerView? = null

    override fun showLoadingPageError() {
        showError(
            getString(R.string.generic_error_title),
            getString(R.string.generic_error_content_not_loaded),
            getString(R.string.fragment_error_message_close)
        )
    }

    override fun bindPage() {
        super.bindPage()
        val ED4PageEntry = getFirstED4Entry()
        if(ED4PageEntry == null) {
            val errorDetail = ErrorDetail(
                getString(R.string.generic_error_content_not_loaded)
            )
            // With no ED4 entry, the button, the focus request and the background are all skipped.
            populateError(errorDetail)
        } else {
            // ED4 = Header Image, Title, and Description
            populateBaseViews(ED4PageEntry)
            val ED5PageEntry = getFirstED5Entry()
            // Without an ED5 entry, the button keeps its layout state and gets no click listener,
            // and textLink keeps its default.
            ED5PageEntry?.apply {
                //ED5 = Button
                populateButton(this)
            }
            // Focus is requested even when no ED5 entry set up the button.
            binding.btnGoToPartner.requestFocus()
            val background = WWEPageEntryUtils.getPageEntriesByTemplate(
                pageViewModel.page, PageEntryTemplate.H9.templateValue)
            // Only the first H9 entry is used and any others are ignored.
            if (background != null && background.isNotEmpty()) {
                //H9 = background
                val entry = background[0]
                populateBackground(entry,rootView)
            }
        }
    }

    private fun getFirstED4Entry(): PageEntry? {
        val ED4Items = WWEPageEntryUtils.getPageEntriesByTemplate(
            pageViewModel.page, PageEntryTemplate.ED4.templateValue)
        // getOrNull(0) gives null both when the lookup returns null and when the list is empty.
        return ED4Items?.getOrNull(0)
    }

    private fun getFirstED5Entry(): PageEntry? {
        val ED5Items = WWEPageEntryUtils.getPageEntriesByTemplate(
            pageViewModel.page, PageEntryTemplate.ED5.templateValue)
        return ED5Items?.getOrNull(0)
    }

    private fun populateBaseViews(
        pageEntry: PageEntry
    ) {
        val title = WWEPageEntryUtils.getPageEntryTitle(pageEntry)
        val description = WWEPageEntryUtils.getPageEntryDescription(pageEntry)
        ViewUtil.populateTextViewOrSetToGone(binding.txtTitle, title)
        ViewUtil.populateTextViewOrSetToGone(binding.txtSubtitle, description)

        val imageURL = WWEPageEntryUtils.getPageEntryImage(pageEntry)
        // If the logo fails to load, the bundled fallback image is shown instead.
        Glide.with(requireContext())
            .load(imageURL)
            .error(R.drawable.wwedlh_fallback_image)
            .into(binding.imgPartnerLogo)
    }

    private fun populateButton(pageEntry: PageEntry) {
        textLink = WWEPageEntryUtils.getPageEntryTitle(pageEntry)
        // Stored in a field so that the click handler and the analytics call read the same URL.
        destinationUrl = WWEPageEntryUtils.getPageEntryMoreLinkURL(pageEntry)
        binding.btnGoToPartner.apply {
            ViewUtil.populateTextView(
                this,
                textLink
            )
            show()
            setOnClickListener {
                // The click is tracked before the partner link is opened.
                trackPartnerLinkClick()
                goToPartner(destinationUrl)
            }
        }
    }

    private fun populateBackground(
        backgroundPageEntry: PageEntry?,
        view: View
    ) {
        // A null entry produces a null load model. The image is drawn as rootView's background
        // through ViewBackgroundTarget, with the radial gradient used on error.
        val backgroundImage = backgroundPageEntry?.let { WWEPageEntryUtils.getPageEntryImage(it) }
        Glide.with(requireContext())
            .load(backgroundImage)
            .error(R.drawable.background_radial_gradient)
            .into(ViewBackgroundTarget(view))
    }

    private fun goToPartner(link: String?) {
        PartnerHelper.openPartnerLink(requireContext(), link)
    }

    private fun trackOverlayView() {
        val ED4PageEntry = getFirstED4Entry()
        // No overlay-view event is sent when the page has no ED4 entry.
        if (ED4PageEntry != null) {
            val title: String? = WWEPageEntryUtils.getPageEntryTitle(ED4PageEntry)
            val description: String? = WWEPageEntryUtils.getPageEntryDescription(ED4PageEntry)
            analyticsManager.trackPartnerOverlayView(buildAnalyticsBaseParams(),
                title,
                description
            )
        }
    }

    private fun trackPartnerLinkClick() {
        analyticsManager.trackPartnerLinkClick(buildAnalyticsBaseParams(),
            destinationUrl,
            textLink
        )
    }

    override fun onPageViewed() {
        super.onPageViewed()
        // The overlay view is tracked after the base class handles the page view.
        trackOverlayView()
    }
}
