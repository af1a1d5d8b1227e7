/*
 * Shows the app-preview subscribe screen: setupLayout binds the view and wires a subscribe button
 * plus a second button that leads either to sign-in or to restore, bindPage fills the title,
 * subtitle and thumbnail from the page, and updatePriceView adds a price line when billing data
 * arrives. The view binding is valid only from setupLayout until onDestroyView, and every override
 * that touches the view reads it through that binding.
 */
package axis.androidtv.sdk.wwe.ui.apppreview

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.wwe.shared.extensions.visible
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionBillingUIModel
import axis.android.sdk.wwe.shared.util.ViewUtil
import axis.android.sdk.wwe.shared.util.WWEPageEntryUtils
import axis.androidtv.sdk.app.databinding.FragmentAppPreviewBinding
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.wwe.ui.subscription.BaseSubscriptionFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltavex.wwe_asb_app.R
import javax.inject.Inject
import javax.inject.Named

class AppPreviewSubscribeFragment : BaseSubscriptionFragment() {

    private var _binding: FragmentAppPreviewBinding? = null
    /**
     * Throws a NullPointerException if read before setupLayout assigns the binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here drops the references to the destroyed view hierarchy, so any
        // later read of binding fails.
        _binding = null
    }

    override fun setupLayout() {
        // The binding is assigned before super.setupLayout() runs, so getPageProgressBar or
        // updatePriceView already find it non-null if they are reached during that call.
        _binding = FragmentAppPreviewBinding.bind(rootView)
        with(binding) {
            appPreviewPrimaryAction.text = appPreviewPrimaryAction.resources.getString(R.string.app_preview_button_subscribe)
            appPreviewPrimaryAction.setOnClickListener { onSubscribeClicked() }
            with(appPreviewSecondaryAction) {
                // Only a currentLicence of exactly 1 gives the sign-in button; every other value
                // gives the restore button.
                if (currentLicence == 1) {
                    text = resources.getString(R.string.app_preview_button_sign_in)
                    setOnClickListener { onSignInClicked() }
                } else {
                    text = resources.getString(R.string.app_preview_button_restore)
                    setOnClickListener { onRestoreClicked() }
                }
            }
        }

        super.setupLayout()
    }

    override fun bindPage() {
        super.bindPage()

        // Only entries using the ED4 template count. If there are none, or the list is null, a
        // generic error is shown and the title, subtitle and thumbnail are left as laid out.
        val pageEntries = WWEPageEntryUtils.getPageEntriesByTemplate(pageViewModel.page, PageEntryTemplate.ED4.templateValue)
        if (pageEntries.isNullOrEmpty()) {
            populateError(ErrorDetail(getString(R.string.generic_error_content_not_loaded)))
            return
        }

        // When several ED4 entries exist, only the first one feeds the screen.
        val pageEntry = pageEntries[0]

        with(binding) {
            ViewUtil.populateTextViewOrSetToGone(appPreviewTitle, WWEPageEntryUtils.getPageEntryTitle(pageEntry))
            ViewUtil.populateTextViewOrSetToGone(appPreviewSubtitle, WWEPageEntryUtils.getPageEntryDescription(pageEntry))

            // If the image fails to load, Glide shows a solid black fill in the thumbnail instead.
            Glide
                .with(requireContext())
                .load(WWEPageEntryUtils.getPageEntryImage(pageEntry))
                .apply(RequestOptions().error(android.R.color.black))
                .into(appPreviewThumbnail)
        }
    }

    override fun updatePriceView(uiModel: SubscriptionBillingUIModel) {
        // With no price, the description view is left untouched, so it keeps whatever visibility
        // the layout gives it.
        if (uiModel.price.isNullOrEmpty()) {
            return
        }

        // The price and the period text fill the format string in that order. For example, a price
        // of "9.99" and a monthly period produce one sentence naming both, and the view is then
        // made visible.
        val period = subscriptionViewModel.getPeriodText(requireContext(), uiModel.period)
        ViewUtil.populateTextView(
            binding.appPreviewDescription,
            getString(R.string.app_preview_description_price, uiModel.price, period))
        binding.appPreviewDescription.visible(true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_app_preview

    override fun getPageProgressBar(): View = binding.pageLoader.root

    /**
     * The screen has no list, so null is returned to the base class.
     */
    override fun getRecyclerView(): RecyclerView? = null

    /**
     * The PageViewModel is scoped to this fragment and built by the injected "PageViewModel"
     * factory, so injection must be done before this is called.
     */
    override fun providePageViewModel(): PageViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(PageViewModel::class.java)
}
