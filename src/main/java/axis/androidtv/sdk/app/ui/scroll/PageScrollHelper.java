/*
 * Holds one page's scroll state: a scroll type, a vertical offset and one shared smooth scroller.
 * Key handling calls reset, and focus handling may then switch the type to default scrolling with
 * a tag-supplied offset.
 */
package axis.androidtv.sdk.app.ui.scroll;

import android.content.Context;

public class PageScrollHelper {
  private ScrollType scrollType = ScrollType.CUSTOM_REQUEST_ON_SCREEN;
  private int scrollOffsetY = 0;
  private CustomSmoothScroller smoothScroller;

  public PageScrollHelper(Context context) {
    smoothScroller = new CustomSmoothScroller(context);
  }

  /**
   * Restores custom scrolling with zero offset, so a default scroll requested for one key is not
   * carried into the next.
   */
  public void reset() {
    scrollType = ScrollType.CUSTOM_REQUEST_ON_SCREEN;
    scrollOffsetY = 0;
  }

  public CustomSmoothScroller getSmoothScroller() {
    return smoothScroller;
  }

  public ScrollType getScrollType() {
    return scrollType;
  }

  public void setScrollType(ScrollType scrollType) {
    this.scrollType = scrollType;
  }

  public int getScrollOffsetY() {
    return scrollOffsetY;
  }

  public void setScrollOffsetY(int scrollOffsetY) {
    this.scrollOffsetY = scrollOffsetY;
  }
}
