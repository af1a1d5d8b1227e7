/*
 * Vertical focus grid for a continuous-scroll row that moves D-pad focus one cell at a time by
 * adapter position, using the span count of its GridLayoutManager, or 1 for any other layout
 * manager. When a step would leave the grid, requestNextFocus returns false so the caller can run
 * its own focus search. Both entry points end in focusPosition, which scrolls first and focuses
 * after the next layout when the target cell is not yet attached.
 */
package axis.androidtv.sdk.wwe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid of a continuous-scroll row. Focus moves cell by cell inside the grid; at an edge the
 * caller's own focus search takes over.
 */
public class ContinuousRecyclerView extends RecyclerView {

    public ContinuousRecyclerView(Context context) {
        super(context);
    }

    public ContinuousRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContinuousRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Focuses the first cell of the last row.
     */
    public void requestFirstViewFocusInLastRow() {
        // With no adapter the count is 0, so nothing is focused.
        int itemCount = getAdapter() == null ? 0 : getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        int spanCount = getSpanCount();
        // Integer division rounds the last index down to its row start: 10 items in 4 spans gives
        // (9 / 4) * 4 = 8.
        focusPosition((itemCount - 1) / spanCount * spanCount);
    }

    /**
     * Moves focus from the given cell one step in the direction. Returns false when the step
     * leaves the grid.
     */
    public boolean requestNextFocus(View currentFocus, int direction) {
        int itemCount = getAdapter() == null ? 0 : getAdapter().getItemCount();
        int position = getChildAdapterPosition(currentFocus);
        if (position == NO_POSITION) {
            return false;
        }
        int spanCount = getSpanCount();
        int target;
        switch (direction) {
            case FOCUS_LEFT:
                // Position 0, 4, 8 … is the first column, so a left step leaves the grid instead
                // of wrapping to the row above; with span 1 every cell is first column.
                target = position % spanCount == 0 ? NO_POSITION : position - 1;
                break;
            case FOCUS_RIGHT:
                // A cell whose next index is a multiple of the span sits in the last column; a
                // short last row is caught below, since position + 1 then equals itemCount.
                target = (position + 1) % spanCount == 0 ? NO_POSITION : position + 1;
                break;
            case FOCUS_UP:
                target = position - spanCount;
                break;
            case FOCUS_DOWN:
                target = position + spanCount;
                break;
            default:
                target = NO_POSITION;
        }
        // Up from the first row goes negative and down past the last item reaches itemCount or
        // more; both report leaving the grid.
        if (target < 0 || target >= itemCount) {
            return false;
        }
        focusPosition(target);
        return true;
    }

    private int getSpanCount() {
        LayoutManager layoutManager = getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private void focusPosition(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
            return;
        }
        // The target may be recycled or off screen, so scroll first and request focus in a posted
        // task, after the layout pass has attached its holder; if it is still absent, focus stays
        // put.
        scrollToPosition(position);
        post(() -> {
            ViewHolder laidOut = findViewHolderForAdapterPosition(position);
            if (laidOut != null) {
                laidOut.itemView.requestFocus();
            }
        });
    }
}
