/*
 * Turns a list of dimension resource ids into preview rows. Each row shows the resource entry
 * name, the dimension's number labelled dp, and a square whose side is the dimension in pixels.
 * The fragment supplies the ids, and all values are read from resources when a row is bound.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.spacingtokens

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.wwe.shared.databinding.ItemSpacingTokenPreviewBinding

class SpacingTokensAdapter(
    private val spacingTokensIds: List<Int>
) : RecyclerView.Adapter<SpacingTokensAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSpacingTokenPreviewBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        with(viewHolder.binding) {
            with(viewHolder.itemView.context.resources) {
                val id = spacingTokensIds[position]
                val value = TypedValue()
                // Passing true resolves references, so a dimen that points at another dimen yields
                // the final value.
                getValue(id, value, true)
                // complexToFloat keeps the number and drops the unit, so a 16dp dimen gives 16.
                // The label always says dp, whatever the unit.
                val valueDp = TypedValue.complexToFloat(value.data)
                with(spacingTokenExample) {
                    // At density 2, a 16dp dimen gives a width of 32 px, and the height copies it.
                    layoutParams.width = getDimensionPixelSize(id)
                    layoutParams.height = layoutParams.width
                    // Reassigning the params makes the view request a new layout, so recycled rows
                    // pick up the new size.
                    layoutParams = layoutParams
                }
                spacingTokenName.text = getResourceEntryName(id)
                // %.0f rounds to a whole number, so 12.5 would show as 13 dp.
                spacingTokenValue.text = String.format("%.0f %s", valueDp, "dp")

            }
        }
    }

    class ViewHolder(val binding: ItemSpacingTokenPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = spacingTokensIds.size
}
