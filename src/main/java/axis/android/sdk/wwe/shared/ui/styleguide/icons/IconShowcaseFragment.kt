/*
 * Hosts the icon showcase screen: once the view exists it binds it, gives the list a vertical
 * layout and feeds IconAdapter the four IconAdapterList sections joined in a set order.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.icons

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import axis.android.sdk.wwe.shared.R
import axis.android.sdk.wwe.shared.databinding.FragmentShowcaseBinding

class IconShowcaseFragment : Fragment(R.layout.fragment_showcase) {

    /**
     * Set only between onViewCreated and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: FragmentShowcaseBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was already inflated from the layout id passed to the constructor, so bind only
        // attaches to that existing view.
        _binding = FragmentShowcaseBinding.bind(view)
        binding.elementsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            // Joining in this order gives 10 + 39 + 23 + 12 = 84 entries, with the navigation
            // first-level heading above the first three sections and the brand one above the last.
            adapter = IconAdapter(
                IconAdapterList.getNavigation() +
                        IconAdapterList.getUtility() +
                        IconAdapterList.getPlayerControls() +
                        IconAdapterList.getBrand()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment itself
        // lives on.
        _binding = null
    }
}
