/*
 * Shows a confirmation screen with one main button; that button and the Back key both leave the
 * screen. If the fragment was given a player path, leaving restarts the main activity with the
 * player open at that path; otherwise it returns to the startup activity. The path is read from
 * the arguments in onCreate, and setupLayout uses it to pick the button label. bindPage sets the
 * page's first-entry wallpaper as the root background and shows a loader while the image loads.
 */
package axis.androidtv.sdk.wwe.ui.confirmation

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.android.sdk.wwe.shared.extensions.getStringArg
import axis.android.sdk.wwe.shared.extensions.onComplete
import axis.android.sdk.wwe.shared.util.PageUtils
import axis.android.sdk.wwe.shared.util.glide.ViewBackgroundTarget
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment
import axis.androidtv.sdk.app.utils.ActivityUtils

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meltavex.wwe_asb_app.R

import javax.inject.Inject
import javax.inject.Named

class ConfirmationFragment : BaseDynamicPageFragment() {
    @BindView(R.id.image_loader)
    lateinit var imageLoader: View
    @BindView(R.id.page_loader)
    lateinit var pageLoader: View
    @BindView(R.id.layout_root)
    lateinit var rootLayout: ViewGroup
    @BindView(R.id.btn_main_action)
    lateinit var mainAction: Button
    @BindView(R.id.tv_subtitle)
    lateinit var subtitle: TextView
    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null when the caller stored no path, and then the startup route is used.
     */
    private var playerPath: String? = null
    override fun getLayoutId() = R.layout.fragment_confirmation_sign_up

    /**
     * There is no list on this screen, so the base class gets null.
     */
    override fun getRecyclerView(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerPath = getStringArg(ARG_PLAYER_PATH)
    }

    override fun setupLayout() {
        // Views must be bound before any of the fields below are touched.
        ButterKnife.bind(this, rootView)
        mainAction.setText(if (playerPath == null) R.string.sign_up_confirmation_lets_go else R.string.sign_up_confirmation_watch_now)
        // Focusing the button lets the first select press on a remote trigger it directly.
        mainAction.requestFocus()
    }

    override fun bindPage() {
        super.bindPage()
        val imagesMap = PageUtils.getImagesFromPageFirstEntry(pageViewModel.page)
        // A page with no first-entry image map keeps its default background.
        if (imagesMap != null) {
            populateBackground(imagesMap)
        }
    }

    override fun providePageViewModel(): PageViewModel {
        return ViewModelProviders.of(this, viewModelFactory)[PageViewModel::class.java]
    }

    override fun getPageProgressBar(): View {
        return pageLoader
    }

    /**
     * Only a Back key-down leaves the screen. The method returns false in every case, so the event
     * is never reported as consumed.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            exitScreen()
            false
        } else false
    }

    @OnClick(R.id.btn_main_action)
    fun onMainActionClicked() {
        exitScreen()
    }

    private fun populateBackground(images: Map<String, String>) {
        // The loader stays visible until the onComplete callback hides it.
        imageLoader.show()
        // If the "wallpaper" key is missing, url is null and Glide shows the fallback color.
        val url = images["wallpaper"]
        val requestOptions = RequestOptions()
                .placeholder(R.color.black_two)
                .error(R.color.black_two)
                .fallback(R.color.black_two)
        Glide.with(requireContext())
                .load(url)
                .apply(requestOptions)
                .onComplete { imageLoader.hide() }
                .into(ViewBackgroundTarget(rootLayout))
    }

    private fun exitScreen() {
        if (playerPath != null) {
            ActivityUtils.startNewMainActivityAndOpenPlayer(requireActivity(), playerPath)
        } else {
            ActivityUtils.openStartupActivity(requireActivity())
        }
    }

    companion object {
        private const val ARG_PLAYER_PATH = "ARG_PLAYER_PATH"
        /**
         * Stores the player path in the fragment's argument bundle. Passing null leads to the
         * startup route on exit.
         */
        fun fillBundle(args: Bundle, playerPath: String?) {
            args.putString(ARG_PLAYER_PATH, playerPath)
        }
    }
}
