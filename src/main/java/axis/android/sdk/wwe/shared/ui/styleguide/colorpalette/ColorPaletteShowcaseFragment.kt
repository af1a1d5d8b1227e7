/*
 * Hosts the palette grid: the Fragment constructor inflates the layout, onViewCreated binds it and
 * wires the grid, and onDestroyView releases it.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.colorpalette

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import axis.android.sdk.wwe.shared.R
import axis.android.sdk.wwe.shared.databinding.FragmentShowcaseBinding

class ColorPaletteShowcaseFragment : Fragment(R.layout.fragment_showcase) {
    private var _binding: FragmentShowcaseBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, when no view exists.
     */
    private val binding: FragmentShowcaseBinding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentShowcaseBinding.bind(view)

        with(binding) {
            // The column count comes from an integer resource, so it can differ by configuration
            // qualifiers such as screen width.
            elementsList.layoutManager = GridLayoutManager(
                requireContext(),
                elementsList.resources.getInteger(R.integer.color_palette_showcase_columns_count)
            )
            // The adapter's list never changes after creation, so the grid never needs to
            // re-measure itself because of item changes.
            elementsList.setHasFixedSize(true)
            elementsList.adapter = ColorPaletteAdapter(ColorPalette.ids)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
