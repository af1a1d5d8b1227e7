/*
 * Shows the style guide index as a vertical, divided list of four showcase screens: color palette,
 * spacing tokens, icons and typography. The fragment binds to its inflated layout once the view
 * exists and hands the list to StyleGuideScreensAdapter, whose rows open each screen in its own
 * StyleGuideActivity.
 */
package axis.android.sdk.wwe.shared.ui.styleguide

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import axis.android.sdk.wwe.shared.R
import axis.android.sdk.wwe.shared.databinding.FragmentShowcaseBinding
import axis.android.sdk.wwe.shared.ui.styleguide.colorpalette.ColorPaletteShowcaseFragment
import axis.android.sdk.wwe.shared.ui.styleguide.icons.IconShowcaseFragment
import axis.android.sdk.wwe.shared.ui.styleguide.spacingtokens.SpacingTokensShowcaseFragment
import axis.android.sdk.wwe.shared.ui.styleguide.typography.TypographyShowcaseFragment

class StyleGuideShowcaseFragment : Fragment(R.layout.fragment_showcase) {

    /**
     * Set only between onViewCreated and onDestroyView. The fragment can outlive its view, so the
     * binding is dropped when the view goes.
     */
    private var _binding: FragmentShowcaseBinding? = null

    /**
     * The getter builds a new list on every access. The order given here is the row order on
     * screen.
     */
    private val styleGuideScreens: List<StyleGuideScreen>
        get() = listOf(
            StyleGuideScreen(R.string.style_guide_color_palette_title, ColorPaletteShowcaseFragment::class.java),
            StyleGuideScreen(R.string.style_guide_spacing_tokens_title, SpacingTokensShowcaseFragment::class.java),
            StyleGuideScreen(R.string.style_guide_icons_title, IconShowcaseFragment::class.java),
            StyleGuideScreen(R.string.style_guide_typography_title, TypographyShowcaseFragment::class.java)
        )

    private val binding: FragmentShowcaseBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentShowcaseBinding.bind(view)
        binding.elementsList.run {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            // The list's size does not depend on its contents, so the list can skip a layout pass
            // when its items change.
            setHasFixedSize(true)

            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            // If the grey divider drawable does not resolve, the decoration keeps its default
            // divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_grey)
                    ?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)
            adapter = StyleGuideScreensAdapter(styleGuideScreens)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
