/*
 * Lists style guide screens as clickable rows. Each row shows a screen's title, and a tap opens
 * StyleGuideActivity hosting that screen's fragment.
 */
package axis.android.sdk.wwe.shared.ui.styleguide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.wwe.shared.databinding.ItemStyleScreenBinding

class StyleGuideScreensAdapter(private val styleGuideScreens: List<StyleGuideScreen>) :
    RecyclerView.Adapter<StyleGuideScreensAdapter.ViewHolder>() {

    override fun getItemCount(): Int = styleGuideScreens.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStyleScreenBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        with(viewHolder.binding) {
            val screen = styleGuideScreens[position]
            screenName.setText(screen.name)
            // The same string resource id serves as the row label and as the toolbar title of the
            // opened activity, so the two always match.
            root.setOnClickListener { StyleGuideActivity.startActivity(it.context, screen.name, screen.clazz) }
        }
    }

    class ViewHolder(val binding: ItemStyleScreenBinding) : RecyclerView.ViewHolder(binding.root)
}
