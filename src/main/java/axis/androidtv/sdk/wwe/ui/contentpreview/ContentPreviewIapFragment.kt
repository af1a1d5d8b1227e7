/*
 * Shows a TV preview screen for one asset, with subscribe, restore and sign-in actions. fillBundle
 * writes the asset path, title and poster URL into the arguments, and onCreate reads them back
 * along with the current licence. setupLayout then binds the views and uses the licence to choose
 * which buttons show and where D-pad focus goes, before the base class continues. Once a page
 * arrives, bindPage fills the synopsis and focuses the subscribe button. updatePriceView adds a
 * price line when billing data carries a price, and the click handlers forward to base-class
 * actions.
 */
package axis.androidtv.sdk.wwe.ui.contentpreview

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.wwe.shared.extensions.visible
import axis.android.sdk.wwe.shared.extensions.getStringArg
import axis.android.sdk.wwe.shared.ui.subscribe.model.Licence
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionBillingUIModel
import axis.android.sdk.wwe.shared.util.EntitlementUtils
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil
import axis.android.sdk.wwe.shared.util.ViewUtil
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.wwe.ui.subscription.BaseSubscriptionFragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltavex.wwe_asb_app.R

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmStatic

class ContentPreviewIapFragment : BaseSubscriptionFragment() {

    @BindView(R.id.root_layout)
    lateinit var rootLayout: ConstraintLayout

    @BindView(R.id.page_loader)
    lateinit var pageLoader: View

    @BindView(R.id.asset_title)
    lateinit var assetTitle: TextView

    @BindView(R.id.asset_synopsis)
    lateinit var assetSynopsis: TextView

    @BindView(R.id.subscribe_now)
    lateinit var subscribeNow: Button

    @BindView(R.id.asset_preview)
    lateinit var assetPreview: ImageView

    @BindView(R.id.already_have_account_group)
    lateinit var alreadyHaveAccountGroup: Group

    @BindView(R.id.restore)
    lateinit var restore: Button

    @BindView(R.id.subscription_details)
    lateinit var subscriptionDetails: TextView

    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var title: String? = null
    private var posterUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // currentLicence is read here so that setupLayout can pick the layout variant from it.
        currentLicence = EntitlementUtils.getCurrentLicence()
        assetPath = getStringArg(ARG_PATH)
        title = getStringArg(ARG_TITLE)
        posterUrl = getStringArg(ARG_POSTER_URL)
    }

    override fun setupLayout() {
        ButterKnife.bind(this, rootView)
        // A licence of 1 shows the sign-in group and hides restore. Any other value hides the
        // group, shows restore and re-anchors subscribe_now above it.
        val isL1User = currentLicence == 1
        setupSubscribeNowNextFocuses(isL1User)
        alreadyHaveAccountGroup.visible(isL1User)
        restore.visible(!isL1User)
        if (!isL1User)
            constraintRestoreButton()
        ViewUtil.populateTextView(assetTitle, title)
        // The error option means a failed poster load leaves the preview black.
        Glide.with(requireContext()).load(posterUrl)
                .apply(RequestOptions().error(android.R.color.black))
                .into(assetPreview)
        super.setupLayout()
    }

    private fun constraintRestoreButton() {
        // Cloning rootLayout first keeps every existing constraint, so applyTo changes only the
        // one link to restore.
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        // Ties the bottom of subscribe_now to the top of restore.
        constraintSet.connect(R.id.subscribe_now, ConstraintSet.BOTTOM, R.id.restore, ConstraintSet.TOP)
        constraintSet.applyTo(rootLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_content_preview
    }

    override fun getRecyclerView(): RecyclerView? {
        return null // Not required in content-preview screen
    }

    override fun bindPage() {
        super.bindPage()
        // Only the first entry's text becomes the synopsis. A null page, null entries or an empty
        // list pass null, which goes to populateTextViewOrSetToGone.
        val entries = pageViewModel.page?.entries
        var contentPreviewText: String? = null
        if (entries != null && entries.isNotEmpty())
            contentPreviewText = entries[0].text
        ViewUtil.populateTextViewOrSetToGone(assetSynopsis, contentPreviewText)
        // Focus goes to subscribe only after the page content is bound.
        subscribeNow.requestFocus()
    }

    @OnClick(R.id.sign_in_link)
    fun onSignInButtonClicked() {
        onSignInClicked()
    }

    @OnClick(R.id.subscribe_now)
    fun onSubscribeNowButtonClicked() {
        onSubscribeClicked()
    }

    @OnClick(R.id.restore)
    fun onRestoreButtonClicked() {
        onRestoreClicked()
    }

    override fun providePageViewModel(): PageViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(PageViewModel::class.java)
        return viewModel
    }

    override fun getPageProgressBar(): View? {
        return pageLoader
    }

    override fun updatePriceView(uiModel: SubscriptionBillingUIModel) {
        val price = uiModel.price
        // With a null or empty price the method returns early, so subscriptionDetails keeps its
        // prior state rather than showing a line with no amount.
        if (price.isNullOrEmpty())
            return
        val period = subscriptionViewModel.getPeriodText(requireContext(), uiModel.period)
        // The content_preview_l3_price format gets the raw price and the period text that
        // getPeriodText built from uiModel.period.
        ViewUtil.populateTextView(subscriptionDetails, getString(R.string.content_preview_l3_price, uiModel.price, period))
        subscriptionDetails.visible(true)
    }

    private fun setupSubscribeNowNextFocuses(isL1User: Boolean) {
        // Right and down from subscribe lead to the sign-in link for licence 1, and to restore
        // otherwise. These match the controls setupLayout makes visible in each case.
        @IdRes val nextFocusId = if (isL1User) R.id.sign_in_link else R.id.restore
        subscribeNow.nextFocusRightId = nextFocusId
        subscribeNow.nextFocusDownId = nextFocusId
    }

    companion object {
        private const val ARG_PATH = "ARG_PATH"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_POSTER_URL = "ARG_POSTER_URL"
        private const val ARG_ASSET_LVL = "ARG_ASSET_LVL"

        /**
         * Puts the arguments of the content preview screen into the given bundle.
         *
         * @param bundle - bundles for putting params data
         * @param itemSummary - item summary for putting detail data
         * @param assetLvl - asset level
         */
        @JvmStatic
        fun fillBundle(
                bundle: Bundle, itemSummary: ItemSummary?,
                @Licence.Version assetLvl: Int) {
            // A null itemSummary writes no path, title or poster keys, so onCreate reads them from
            // arguments that lack them.
            itemSummary?.let {
                bundle.putString(ARG_PATH, itemSummary.path)
                bundle.putString(ARG_TITLE, ItemSummaryUtil.getSeriesTitle(itemSummary))
                bundle.putString(ARG_POSTER_URL, ItemSummaryUtil.getPosterImageUrl(itemSummary))
            }
            // The asset level is written even when itemSummary is null.
            bundle.putInt(ARG_ASSET_LVL, assetLvl)
        }
    }
}
