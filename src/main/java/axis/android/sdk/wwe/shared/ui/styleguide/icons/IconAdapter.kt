/*
 * Shows a flat list of entries in a RecyclerView, each as a first-level heading, a second-level
 * heading or an icon preview row. getItemViewType reports each entry's own type,
 * onCreateViewHolder turns that type into one of three bindings and holders, and onBindViewHolder
 * hands the entry at the same position to whichever holder came back. The adapter keeps the list
 * it was given and never changes it, so the item count and positions stay fixed for its lifetime.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.icons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.wwe.shared.R
import axis.android.sdk.wwe.shared.databinding.ItemIconPreviewH1Binding
import axis.android.sdk.wwe.shared.databinding.ItemIconPreviewH2Binding
import axis.android.sdk.wwe.shared.databinding.ItemIconPreviewItemBinding
import axis.android.sdk.wwe.styleguide.util.IconGenerator

class IconAdapter(
    private val entryList: List<Entry>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Types 1 and 2 get the heading layouts, and every other value, VIEW_TYPE_ITEM or not, falls
     * to the icon row layout. Each inflate passes false for attachToRoot because the RecyclerView
     * adds the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPE_HEADER_1 -> {
                val itemBinding = ItemIconPreviewH1Binding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
                holder = ViewHolderH1(itemBinding)
            }
            VIEW_TYPE_HEADER_2 -> {
                val itemBinding = ItemIconPreviewH2Binding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
                holder = ViewHolderH2(itemBinding)
            }
            else -> {
                val itemBinding = ItemIconPreviewItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
                holder = ViewHolderItem(itemBinding)
            }
        }
        return holder
    }

    /**
     * The holder class was chosen from the view type of this same position, so at most one of
     * these checks matches, and a heading holder only sees heading entries while an item holder
     * only sees item entries.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderH1) {
            viewHolder.bind(entryList[position])
        }

        if (viewHolder is ViewHolderH2) {
            viewHolder.bind(entryList[position])
        }

        if (viewHolder is ViewHolderItem) {
            viewHolder.bind(entryList[position])
        }
    }

    override fun getItemCount() = entryList.size

    /**
     * The type stored in the entry is used directly as the view type, so an entry typed 5 would be
     * shown as an icon row by the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return entryList[position].type
    }

    /**
     * resourceRefId holds a string resource id for the heading types and a drawable resource id
     * for the item type; nothing here checks that pairing.
     */
    data class Entry(val resourceRefId: Int, val type: Int)

    class ViewHolderH1(val binding: ItemIconPreviewH1Binding)
        : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(entry: Entry) {
            // setText with an Int looks the id up as a string resource, so a heading entry must
            // carry a string id.
            binding.textHeading.setText(entry.resourceRefId)
        }
    }

    class ViewHolderH2(val binding: ItemIconPreviewH2Binding)
        : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(entry: Entry) {
            binding.textHeading.setText(entry.resourceRefId)
        }
    }

    class ViewHolderItem(val binding: ItemIconPreviewItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(entry: Entry) {
            val resourceRefId = entry.resourceRefId
            val context = itemView.context
            val resources = itemView.context.resources

            // The label is the resource's entry name, for example ico_wwe for R.drawable.ico_wwe.
            binding.iconRefName.text = resources.getResourceEntryName(resourceRefId)
            // The same drawable is drawn twice, once at each size named by the two dimension
            // resources, so both renderings of one icon appear in the same row.
            binding.iconImageCenter.setImageDrawable(IconGenerator.getResizedBitmapDrawable(
                context,
                resourceRefId,
                R.dimen.style_guide_icons_image1_size
            ))
            binding.iconImageRight.setImageDrawable(IconGenerator.getResizedBitmapDrawable(
                context,
                resourceRefId,
                R.dimen.style_guide_icons_image2_size
            ))
        }
    }
}
