/*
 * Renders text-style previews. Each Entry names a style resource, and its row shows a catalogue id
 * built from that style's entry name plus two sample texts in that style. On phone and tablet a
 * platform letter is inserted into the id, while on TV the leading segment is dropped instead.
 * Link entries get underlined samples.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.typography

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.wwe.shared.databinding.ItemTypographyPreviewItemBinding
import axis.android.sdk.wwe.shared.util.UiUtil
import java.util.Locale

const val PLATFORM_ID_NATIVE = "m"
const val PLATFORM_ID_TABLET = "t"
/**
 * These values live only in Entry.type. getItemViewType is not overridden, so they never choose
 * the layout in onCreateViewHolder.
 */
const val VIEW_TYPE_ITEM = 2
const val VIEW_TYPE_ITEM_LINK = 3

class TypographyAdapter(private val entryList: List<Entry>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolderItem(val binding: ItemTypographyPreviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bind(entry: Entry) {
            binding.apply {
                this.name.text =
                    getCatalogueIdWithPlatform(
                        itemView.context,
                        getCatalogIdFromStyleName(
                            itemView.context,
                            itemView.context.resources.getResourceEntryName(entry.resourceRefId)
                        )
                    )
                TextViewCompat.setTextAppearance(this.sample, entry.resourceRefId)
                // This is set on every bind, not only for links, so a recycled row does not keep a
                // previous link's underline.
                this.sample.paint.isUnderlineText = entry.type == VIEW_TYPE_ITEM_LINK
                TextViewCompat.setTextAppearance(this.sample2, entry.resourceRefId)
                this.sample2.paint.isUnderlineText = entry.type == VIEW_TYPE_ITEM_LINK
            }
        }

        // On TV the leading segment of the style name is dropped.
        private fun getCatalogIdFromStyleName(context: Context, styleName: String): String {
            // For example, H1.AllCaps.GrayAAA becomes h1_allcaps_grayAAA. Every "aaa" run anywhere
            // in the name is upper-cased.
            val catalogId = styleName.lowercase(Locale.getDefault()).replace('.', '_')
                .replace("aaa", "AAA")
            return if (UiUtil.isTv(context)) {
                catalogId.substringAfter(delimiter = "_")
            } else {
                catalogId
            }
        }

        /**
         * Splits at the first underscore and inserts the platform letter between the parts, except
         * on TV. For example, h1_allcaps_grayAAA gives h1_m_allcaps_grayAAA on a phone and
         * h1_t_allcaps_grayAAA on a tablet, while on TV allcaps_grayAAA comes back unchanged. With
         * no underscore both parts are the whole string, so body would give body_m_body.
         */
        private fun getCatalogueIdWithPlatform(context: Context, catalogId: String): String {
            var newCatalogId = catalogId.substringBefore("_")
            var fontName = catalogId.substringAfter("_")
            val platform = if (UiUtil.isTablet(context)) PLATFORM_ID_TABLET else PLATFORM_ID_NATIVE

            if (!UiUtil.isTv(context)) {
                newCatalogId += "_" + platform
            }
            newCatalogId += "_" + fontName
            return newCatalogId
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTypographyPreviewItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolderItem(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This check is always true, because onCreateViewHolder builds only ViewHolderItem.
        if (viewHolder is ViewHolderItem) {
            viewHolder.bind(entryList[position])
        }
    }

    override fun getItemCount() = entryList.size

    data class Entry(val resourceRefId: Int, val type: Int)
}
