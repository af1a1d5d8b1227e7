package axis.androidtv.sdk.app.ui.scroll;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

/**
 * Tool class of scrolling components.
 */
public class ScrollUtils {
  public static final int INVALID_TAG = -1;
  public static final int OFFSET_Y_300 = 300;
  public static final int OFFSET_Y_DEFAULT = 150;

  private ScrollUtils() {
    // Prevent instantiate this class
  }

  /**
   * Set tag for view.
   *
   * @param view View
   * @param keyAndValue Pair<Integer, Integer>
   */
  public static void setTagForView(View view, Pair<Integer, Integer> keyAndValue) {
    // A null key is ignored. A null value is still stored, which clears that tag.
    if (view != null && keyAndValue != null && keyAndValue.first != null) {
      view.setTag(keyAndValue.first, keyAndValue.second);
    }
  }

  /**
   * Set default Scroll for target view.
   *
   * @param target target view
   * @param pageScrollHelper PageScrollHelper
   */
  public static void setDefaultScroll(View target, PageScrollHelper pageScrollHelper) {
    // Only an Integer tag counts. The switch happens only while still in custom mode, so the first
    // tagged view in a key press sets the offset until the next reset.
    Object scrollOffsetY = target.getTag(R.string.tag_default_scroll);
    if (scrollOffsetY instanceof Integer
        && pageScrollHelper.getScrollType() == ScrollType.CUSTOM_REQUEST_ON_SCREEN) {
      pageScrollHelper.setScrollType(ScrollType.DEFAULT_REQUEST_ON_SCREEN);
      pageScrollHelper.setScrollOffsetY((Integer) scrollOffsetY);
    }
  }

  /**
   * Get pre scroll tag of the target view.
   *
   * @param target A view.
   * @return tag.
   */
  public static int getExactlyPreScrollTag(View target) {
    // Returns INVALID_TAG (-1) for a null view, a missing tag or a tag that is not an Integer.
    int tag = INVALID_TAG;
    if (target != null) {
      Object newFocusPreTag = target.getTag(R.string.tag_exactly_pre_scroll_down);
      if (newFocusPreTag instanceof Integer) {
        tag = (Integer) newFocusPreTag;
      }
    }
    return tag;
  }

  public static boolean isLastKeyDpadDown(RecyclerView recyclerView) {
    // Always false for any RecyclerView that is not a WWECategoryRecyclerView.
    return recyclerView instanceof WWECategoryRecyclerView
        && ((WWECategoryRecyclerView) recyclerView).getLastKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN;
  }

  public static boolean isLastKeyDpadUp(RecyclerView recyclerView) {
    return recyclerView instanceof WWECategoryRecyclerView
        && ((WWECategoryRecyclerView) recyclerView).getLastKeyCode() == KeyEvent.KEYCODE_DPAD_UP;
  }
}
