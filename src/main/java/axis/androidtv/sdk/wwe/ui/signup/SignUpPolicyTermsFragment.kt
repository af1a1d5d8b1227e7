/*
 * Shows a policy or terms page as a title and a block of text, using the dynamic page machinery
 * without a list. Once the page model is loaded, `bindPage` finds the first entry for the title
 * template and the first for the content template, strips blank lines and tabs from the content,
 * and fills the two text views. The root view takes focus and intercepts the D-pad center press,
 * which closes the screen the same way as back.
 */
package axis.androidtv.sdk.wwe.ui.signup

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.common.objects.functional.Func1
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.wwe.shared.util.PageUtils
import axis.android.sdk.wwe.shared.util.TextUtil
import axis.android.sdk.wwe.shared.util.ViewUtil
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.meltavex.wwe_asb_app.R
import javax.inject.Inject
import javax.inject.Named

class SignUpPolicyTermsFragment : BaseDynamicPageFragment() {

    @BindView(R.id.tv_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.tv_content)
    lateinit var contentTextView: TextView

    @BindView(R.id.line)
    lateinit var lineView: View

    @BindView(R.id.progressbar)
    lateinit var progressBar: ProgressBar

    override fun getLayoutId(): Int {
        return R.layout.layout_sign_up_policy_terms
    }

    override fun getRecyclerView(): RecyclerView? {
        // Returns null because the layout has no list; the page entries are read directly in
        // `bindPage`.
        return null
    }

    override fun setupLayout() {
        // Binds the `@BindView` fields against the inflated root, so it must run before `bindPage`
        // reads them.
        ButterKnife.bind(this, rootView)
    }

    override fun bindPage() {
        super.bindPage()
        val page = pageViewModel.page
        lineView.show()
        ViewUtil.populateTextView(titleTextView, getTitle(page))
        val content = TextUtil.removeEmptyLinesAndTabs(getContent(page))
        // Content text is set only when a value remains after clean-up, so a page without an ED3
        // entry leaves the view as inflated. The title is always passed through, even when it is
        // null.
        if (content != null) {
            ViewUtil.populateTextView(contentTextView, content)
        }
    }

    override fun getPageProgressBar(): ProgressBar? = progressBar

    /**
     * The `PageViewModel` name selects the factory bound under that qualifier, which
     * `providePageViewModel` uses to build the page view model.
     */
    @Named("PageViewModel")
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun providePageViewModel(): PageViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus goes to the root so that its intercept listener receives the remote's key events.
        view.requestFocus()
        (view as CustomRelativeLayout).setmInterceptLister(object : Func1<KeyEvent, Boolean> {
            override fun call(keyEvent: KeyEvent): Boolean {
                // Only the key-down of the center button is acted on and consumed. All other keys
                // return false and pass through, which stops the matching key-up from triggering a
                // second back press.
                if (keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                        && keyEvent.action == KeyEvent.ACTION_DOWN) {

                    requireActivity().onBackPressed()
                    return true
                }
                return false
            }
        })
    }

    private fun getTitle(page: Page): String? {
        val pageEntry = getPageEntryByTemplate(page, PageEntryTemplate.H10)
        return pageEntry?.text
    }

    private fun getContent(page: Page): String? {
        val pageEntry = getPageEntryByTemplate(page, PageEntryTemplate.ED3)
        return pageEntry?.text
    }

    private fun getPageEntryByTemplate(page: Page, template: PageEntryTemplate): PageEntry? {
        val entries = PageUtils.getEntriesFromPageTemplate(page, template.templateValue)
        // Returns the first entry that uses the template, or null when the page has none, so
        // duplicate entries after the first are ignored.
        return if (entries.isEmpty()) null else entries[0]
    }
}
