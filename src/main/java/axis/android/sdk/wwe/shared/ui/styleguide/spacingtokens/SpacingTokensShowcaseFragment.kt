/*
 * Hosts the spacing-token showcase. Once the view exists, it binds the layout, sets up a vertical
 * list and feeds it every id from SpacingTokens.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.spacingtokens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import axis.android.sdk.wwe.shared.R
import axis.android.sdk.wwe.shared.databinding.FragmentShowcaseBinding

class SpacingTokensShowcaseFragment : Fragment(R.layout.fragment_showcase) {

    private var _binding: FragmentShowcaseBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentShowcaseBinding.bind(view)

        binding.elementsList.layoutManager = LinearLayoutManager(requireContext())
        binding.elementsList.setHasFixedSize(true)
        binding.elementsList.adapter = SpacingTokensAdapter(SpacingTokens.ids)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer held.
        _binding = null
    }
}
