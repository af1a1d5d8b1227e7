/*
 * Turns each color resource ID into a preview cell showing a tinted swatch, the resource's entry
 * name and its ARGB hex value. The cell at position n always shows colorsIds[n].
 */
package axis.android.sdk.wwe.shared.ui.styleguide.colorpalette

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.wwe.shared.databinding.ItemColorPreviewBinding

class ColorPaletteAdapter(
    private val colorsIds: List<Int>
) : RecyclerView.Adapter<ColorPaletteAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemColorPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemColorPreviewBinding.inflate(inflater, viewGroup, false)

        return ViewHolder(binding)
    }

    /**
     * Resolves the ID to one packed ARGB Int against the cell's context, then reuses that Int for
     * both the tint and the hex label so the two always agree.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int): Unit = with(viewHolder.binding) {
        val colorId = colorsIds[position]
        val colorIntValue = ContextCompat.getColor(root.context, colorId)

        colorRectangle.backgroundTintList = ColorStateList.valueOf(colorIntValue)
        colorName.text = root.context.resources.getResourceEntryName(colorId)
        // %08X prints the Int as unsigned, zero-padded hex, so opaque white (-1) shows as
        // #FFFFFFFF, and the first two digits are always the alpha.
        colorValue.text = String.format("#%08X", colorIntValue)
    }

    /**
     * Equals the list length, so an empty list gives an empty grid with no bind calls.
     */
    override fun getItemCount() = colorsIds.size
}
