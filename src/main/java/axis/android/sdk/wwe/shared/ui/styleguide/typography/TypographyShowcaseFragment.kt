/*
 * Shows a scrolling list of sample text styles, picking the TV list or the regular list by device
 * type and feeding it to TypographyAdapter. The view binding is created in onViewCreated and
 * cleared in onDestroyView, so binding may only be read between those two calls.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.typography

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import axis.android.sdk.wwe.shared.R
import axis.android.sdk.wwe.shared.databinding.FragmentShowcaseBinding
import axis.android.sdk.wwe.shared.util.UiUtil

class TypographyShowcaseFragment : Fragment(R.layout.fragment_showcase) {

    private var _binding: FragmentShowcaseBinding? = null
    /**
     * Throws when read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentShowcaseBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentShowcaseBinding.bind(view)

        binding.elementsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            val typographyList = if (UiUtil.isTv(requireContext())) {
                TypographyAdapterListTV.styles
            } else {
                TypographyAdapterList.styles
            }
            adapter = TypographyAdapter(typographyList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // itself may live on.
        _binding = null
    }
}
