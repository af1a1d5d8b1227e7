package axis.android.sdk.wwe.shared.ui.styleguide

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Pairs a title string resource with the fragment class the entry opens.
 */
data class StyleGuideScreen(@StringRes val name: Int, val clazz: Class<out Fragment>)
