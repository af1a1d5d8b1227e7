/*
 * Hosts a single fragment whose class and toolbar title come from the launching intent. The
 * no-argument starter opens the style guide index, and each index row reopens this activity with
 * its own screen. On TV the toolbar is skipped and the screen is locked to landscape. Phones are
 * locked to portrait and tablets are left free.
 */
package axis.android.sdk.wwe.shared.ui.styleguide

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import axis.android.sdk.common.util.show
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.wwe.shared.R
import axis.android.sdk.wwe.shared.util.UiUtil

class StyleGuideActivity : AppCompatActivity(R.layout.activity_container) {

    companion object {
        private const val EXTRA_FRAGMENT_CLASS = "EXTRA_FRAGMENT_CLASS"
        private const val EXTRA_FRAGMENT_TITLE = "EXTRA_FRAGMENT_TITLE"

        @JvmStatic
        fun startActivity(context: Context) {
            startActivity(context, R.string.style_guide_style_guide_title, StyleGuideShowcaseFragment::class.java)
        }

        fun <T : Fragment> startActivity(context: Context, title: Int, clazz: Class<T>) {
            val intent = Intent(context, StyleGuideActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TITLE, title)
            // A Class is Serializable, so it travels as a serializable extra and is read back the
            // same way in onCreate.
            intent.putExtra(EXTRA_FRAGMENT_CLASS, clazz)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        updateOrientation()
        // After recreation the fragment manager restores the fragment by itself. Adding it again
        // here would stack a second copy in the container.
        if (savedInstanceState == null) {
            intent.getSerializableExtra(EXTRA_FRAGMENT_CLASS)?.also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, it as Class<out Fragment>, null)
                    .commit()
            }
        }
    }

    private fun setupToolbar() {
        // TV builds show no toolbar and set no support action bar.
        if (UiUtil.isTv(this)) return
        findViewById<Toolbar>(R.id.toolbar)!!.apply {
            // If the title extra is absent, the app name is shown.
            setTitle(intent.getIntExtra(EXTRA_FRAGMENT_TITLE, R.string.app_name))
            show()
            setSupportActionBar(this)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun updateOrientation() {
        // TV wins over the tablet check. A tablet that is not a TV matches neither branch and
        // keeps the default orientation.
        when {
            UiUtil.isTv(this) -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            !UiUtils.isTablet(this) -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

}
