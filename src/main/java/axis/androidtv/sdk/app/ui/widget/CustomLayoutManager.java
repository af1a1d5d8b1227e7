/*
 * A LinearLayoutManager whose bring-child-on-screen behaviour depends on its PageScrollHelper's
 * scroll type. In pre-scroll mode it scrolls by the helper's offset and skips the default
 * handling. In default mode it widens the requested rectangle by the offset, toward the last D-pad
 * direction. smoothScrollToPosition configures and starts the helper's single smooth scroller.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.ui.scroll.PageScrollHelper;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;

public class CustomLayoutManager extends LinearLayoutManager {
    private PageScrollHelper pageScrollHelper;

    public CustomLayoutManager(Context context) {
        super(context);
        pageScrollHelper = new PageScrollHelper(context);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {

        switch (pageScrollHelper.getScrollType()) {
            case PRE_EXACTLY_REQUEST_ON_SCREEN:
                //pre-scroll the list by the helper's vertical offset.
                parent.smoothScrollBy(0, pageScrollHelper.getScrollOffsetY());
                // Returning true reports the request as handled, so the parent's own rectangle
                // logic never runs.
                return true;
            case DEFAULT_REQUEST_ON_SCREEN:
                if (ScrollUtils.isLastKeyDpadDown(parent)) {
                    // With an offset of 100, the bottom grows by 100 px, so the default scroll
                    // also reveals 100 px below the child.
                    rect.bottom += pageScrollHelper.getScrollOffsetY();
                } else if (ScrollUtils.isLastKeyDpadUp(parent)) {
                    rect.top -= pageScrollHelper.getScrollOffsetY();
                }
                break;
        }
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }

    //Smooth Scroller
    public void smoothScrollToPosition(int position, boolean locDown) {

        // The same scroller instance is reused. Direction and target are set on it before each
        // start.
        pageScrollHelper.getSmoothScroller().setLocDown(locDown);
        pageScrollHelper.getSmoothScroller().setTargetPosition(position);
        startSmoothScroll(pageScrollHelper.getSmoothScroller());
    }

    public PageScrollHelper getPageScrollHelper() {
        return pageScrollHelper;
    }
}
