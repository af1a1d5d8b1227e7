/*
 * Reserves horizontal space beside selected RecyclerView items and draws a vertical divider
 * drawable in it. Only view holders that implement Item and whose hasDivider returns true get the
 * gap, on the side chosen by dividerSide. getItemOffsets and drawVerticalLine use the same test,
 * so spacing and drawing stay in step. Within the gap, dividerGravity places the line, and
 * topPadding and bottomPadding shorten it vertically.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSparseDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    drawableId: Int,
    private val additionalSpace: Int = 0,
    private val dividerSide: Side = Side.LEFT,
    private val dividerGravity: Gravity = Gravity.LEFT,
) : RecyclerView.ItemDecoration() {

    interface Item {
        fun hasDivider(): Boolean
    }

    enum class Side { LEFT, RIGHT }
    enum class Gravity { LEFT, CENTER, RIGHT }

    private val divider = context.getDrawable(drawableId)!!

    var topPadding = 0
    var bottomPadding = 0

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawVerticalLine(c, parent)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The gap is the drawable's intrinsic width plus additionalSpace, e.g. 2 + 10 = 12 px;
        // items without a divider get no offset.
        val dividerWidth =
            if (getShouldDrawDivider(parent.getChildViewHolder(view)))
                divider.intrinsicWidth + additionalSpace
            else
                0

        when (dividerSide) {
            Side.LEFT -> outRect.set(dividerWidth, 0, 0, 0)
            Side.RIGHT -> outRect.set(0, 0, dividerWidth, 0)
        }
    }

    private fun drawVerticalLine(c: Canvas, parent: RecyclerView) {
        // The line spans the parent's padded height, shrunk further by topPadding and
        // bottomPadding.
        val top = parent.paddingTop + topPadding
        val bottom = parent.height - parent.paddingBottom - bottomPadding

        // Only attached children are visited, so items scrolled off screen draw nothing.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childViewHolder = parent.getChildViewHolder(child)
            if (getShouldDrawDivider(childViewHolder)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val left = getLeft(child, params)
                val right = left + divider.intrinsicWidth
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

    private fun getShouldDrawDivider(viewHolder: RecyclerView.ViewHolder): Boolean {
        return viewHolder is Item && viewHolder.hasDivider()
    }

    /**
     * Finds the divider's left edge inside the gap beyond the child's margin. With width 2 and
     * additionalSpace 10 on the left side, LEFT gravity puts it at the gap's outer edge, 12 px
     * out; CENTER leaves 5 px on each side; RIGHT puts it against the margin.
     */
    private fun getLeft(child: View, params: RecyclerView.LayoutParams) =
        when (dividerSide) {
            Side.LEFT ->
                child.left - params.leftMargin -
                    when (dividerGravity) {
                        Gravity.LEFT -> additionalSpace
                        Gravity.CENTER -> additionalSpace / 2
                        Gravity.RIGHT -> 0
                    } - divider.intrinsicWidth
            Side.RIGHT ->
                child.right + params.rightMargin +
                    when (dividerGravity) {
                        Gravity.LEFT -> 0
                        Gravity.CENTER -> additionalSpace / 2
                        Gravity.RIGHT -> additionalSpace
                    }
        }
}
