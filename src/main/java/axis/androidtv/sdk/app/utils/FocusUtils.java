/*
 * Focus-navigation helpers for D-pad screens. They skip views tagged with key_skip_tag when moving
 * down, pick which child of a CustomRecycleView row receives focus, and offer small checks on
 * views. View tags are the state these helpers read and set.
 */
package axis.androidtv.sdk.app.utils;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public class FocusUtils {
    public static final int ANALYTICS_FOCUS_EVENT_DELAY = 3000;

    private FocusUtils() {
    }

    /**
     * Moves down from skipView with FocusFinder until it reaches a view without the skip tag. For
     * example, if the next two views below are tagged, the third is returned. If the search runs
     * out and returns null, skipView itself is returned, so the result is never null while
     * skipView is not.
     */
    public static View resetDownFocusForSkip(ViewGroup parentViewGroup, View skipView) {
        View nextFocusView = skipView;
        do {
            nextFocusView = FocusFinder.getInstance().findNextFocus(parentViewGroup, nextFocusView, View.FOCUS_DOWN);
        } while (nextFocusView != null && nextFocusView.getTag(R.string.key_skip_tag) != null);
        return nextFocusView != null ? nextFocusView : skipView;
    }

    public static View resetDownFocusForRowList(View currentFocusView) {
        View findeFloorFocusView = null;
        // The parent of currentFocusView must be a CustomRecycleView, or the cast throws. Rows
        // tagged for focus memory restore their remembered focused child, or child 0 when nothing
        // is remembered.
        if (((CustomRecycleView) currentFocusView.getParent()).getTag(R.string.key_focus_memory_for_h5) != null) {
            if (((CustomRecycleView) currentFocusView.getParent()).getFocusedView() == null) {
                findeFloorFocusView = ((CustomRecycleView) currentFocusView.getParent()).getChildAt(0);
            } else {
                findeFloorFocusView = ((CustomRecycleView) currentFocusView.getParent()).getFocusedView();
            }
            if (findeFloorFocusView != null) {
                // Tags the chosen child with key_no_scroll_tag, using the key's own id as the
                // value.
                findeFloorFocusView.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
            }
        }
        // Untagged rows fall back to child 0, as do tagged rows that yielded no view. The result
        // is still null for a row with no children.
        if (findeFloorFocusView == null) {
            findeFloorFocusView = ((CustomRecycleView) currentFocusView.getParent()).getChildAt(0);
        }
        return findeFloorFocusView;
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isMenuButton(View focusView) {
        return focusView != null && focusView.getId() == R.id.ic_menu_btn;
    }
}
