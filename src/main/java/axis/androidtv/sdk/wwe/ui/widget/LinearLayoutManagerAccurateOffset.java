package axis.androidtv.sdk.wwe.ui.widget;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;

/**
 * The page's CustomLayoutManager, whose scroll offset is the real distance in pixels from the top
 * of the list. The stock one estimates it from the average row height, which is wrong when rows
 * differ in height. Heights of rows that were laid out are remembered for this.
 */
public class LinearLayoutManagerAccurateOffset extends CustomLayoutManager {

    private final SparseIntArray childHeights = new SparseIntArray();

    public LinearLayoutManagerAccurateOffset(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                childHeights.put(getPosition(child), child.getHeight());
            }
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int firstPosition = findFirstVisibleItemPosition();
        View firstChild = findViewByPosition(firstPosition);
        if (firstChild == null) {
            return 0;
        }
        int scrolledY = -(int) firstChild.getY();
        for (int i = 0; i < firstPosition; i++) {
            scrolledY += childHeights.get(i, 0);
        }
        return scrolledY;
    }
}
