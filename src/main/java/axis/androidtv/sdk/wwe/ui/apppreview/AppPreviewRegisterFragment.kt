/*
 * Shows the app preview screen, with a sign-up button, a sign-in button and content taken from the
 * page model. setupLayout binds the views and wires the buttons. bindPage then fills the text and
 * image from the first ED4 page entry, or shows an error when there is none. A successful sign-in
 * result resets the page stack and reopens the app's main activity.
 */
package axis.androidtv.sdk.wwe.ui.apppreview

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail
import axis.android.sdk.wwe.shared.util.AppPreviewUtil
import axis.android.sdk.wwe.shared.util.ViewUtil
import axis.android.sdk.wwe.shared.util.WWEPageEntryUtils
import axis.androidtv.sdk.app.databinding.FragmentAppPreviewBinding
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.ActivityUtils
import axis.androidtv.sdk.wwe.WWEMainActivity
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltavex.wwe_asb_app.R
import javax.inject.Inject
import javax.inject.Named

class AppPreviewRegisterFragment : BaseDynamicPageFragment() {
    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentAppPreviewBinding? = null
    /**
     * Throws NullPointerException if read before setupLayout sets _binding or after onDestroyView
     * clears it.
     */
    private val binding: FragmentAppPreviewBinding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.fragment_app_preview

    /**
     * Null because this screen uses fixed preview views rather than a list.
     */
    override fun getRecyclerView(): RecyclerView? = null

    override fun getPageProgressBar(): View = binding.pageLoader.root

    override fun providePageViewModel(): PageViewModel =
            ViewModelProviders.of(this, viewModelFactory)[PageViewModel::class.java]

    override fun setupLayout() {
        // rootView must already be inflated by the base class, since every binding access below
        // depends on this call.
        _binding = FragmentAppPreviewBinding.bind(rootView)

        binding.appPreviewPrimaryAction.text = binding.appPreviewPrimaryAction.resources
                .getString(R.string.app_preview_button_sign_up)
        binding.appPreviewSecondaryAction.text = binding.appPreviewSecondaryAction.resources
                .getString(R.string.app_preview_button_sign_in)
        // Uses COMPLEX_UNIT_PX because getDimension already returns pixels, so the size is not
        // scaled a second time.
        binding.appPreviewDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                binding.appPreviewDescription.resources
                        .getDimension(R.dimen.app_preview_register_description_text_size))

        binding.appPreviewPrimaryAction.setOnClickListener {
            SignUpActivity.startActivity(requireContext())
        }

        binding.appPreviewSecondaryAction.setOnClickListener {
            LoginActivity.startActivityWithResult(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, because the fragment instance can
        // outlive its view.
        _binding = null
    }

    override fun bindPage() {
        super.bindPage()

        val pageEntries = WWEPageEntryUtils.getPageEntriesByTemplate(
                pageViewModel.page,
                PageEntryTemplate.ED4.templateValue)

        // If not found, display error message
        if (pageEntries.isNullOrEmpty()) {
            // The early return keeps pageEntries[0] below from running on an empty list.
            populateError(ErrorDetail(getString(R.string.generic_error_content_not_loaded)))
            return
        }

        val pageEntry = pageEntries[0]

        ViewUtil.populateTextViewOrSetToGone(binding.appPreviewTitle,
                WWEPageEntryUtils.getPageEntryTitle(pageEntry))

        ViewUtil.populateTextViewOrSetToGone(binding.appPreviewSubtitle,
                WWEPageEntryUtils.getPageEntryDescription(pageEntry))

        // If the image fails to load, the thumbnail is filled with black.
        Glide.with(requireContext())
                .load(WWEPageEntryUtils.getPageEntryImage(pageEntry))
                .apply(RequestOptions().error(android.R.color.black))
                .into(binding.appPreviewThumbnail)

        // The extra description is drawn from the whole entry list, not only the first entry.
        ViewUtil.populateTextViewOrSetToGone(binding.appPreviewDescription,
                AppPreviewUtil.getExtraDescription(pageEntries))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only request code 257 is handled. Other codes, and any result other than
                // RESULT_OK, do nothing here.
                257 -> {
                    (requireActivity() as WWEMainActivity).apply {
                       // The cast throws ClassCastException if the host is not WWEMainActivity.
                       // The page stack is cleared before the app activity opens, and this
                       // activity finishes afterwards.
                       this.clearPageStack()
                        ActivityUtils.openAppActivity(this)
                        finish()
                    }
                }
            }
        }
    }
}
