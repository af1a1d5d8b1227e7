/*
 * ItemDecoration that adds a fixed gap after each item, below it for a vertical list and to its
 * right otherwise, and draws nothing. The gap is 0 until setVerticalSpace is called and applies to
 * the last item too.
 */
package axis.androidtv.sdk.wwe.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the rows (vertical) or columns (horizontal) of a list, without a drawn divider.
 */
public class WWEItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private int verticalSpace;

    public WWEItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only DividerItemDecoration.VERTICAL gets a bottom gap; any other orientation value gets
        // a right gap of the same size.
        if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, verticalSpace);
        } else {
            outRect.set(0, 0, verticalSpace, 0);
        }
    }
}
