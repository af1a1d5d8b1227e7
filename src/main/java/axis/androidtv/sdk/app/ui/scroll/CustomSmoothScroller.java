/*
 * Scrolls a RecyclerView child to a fixed reading line in its parent. The line sits one fifth down
 * by default, or four fifths down after setLocDown(true).
 */
package axis.androidtv.sdk.app.ui.scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CustomSmoothScroller extends LinearSmoothScroller {
  private boolean locDown;

  CustomSmoothScroller(Context context) {
    super(context);
  }

  @Override
  public int calculateDtToFit(
      int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
    // The result lines up the point one fifth into the view with the point one fifth into the box.
    // Example: box 0..1000 and view 1200..1400 give 200 - (1200 + 40) = -1040. With locDown the
    // same sizes give 800 - (1200 + 160) = -560. Each division runs before its multiply, so the
    // result is truncated.
    int location = boxStart + (boxEnd - boxStart) / 5;
    int viewLocation = (viewEnd - viewStart) / 5;
    if (locDown) {
      location = boxStart + (boxEnd - boxStart) / 5 * 4;
      viewLocation = (viewEnd - viewStart) / 5 * 4;
    }
    return location - (viewStart + viewLocation);
  }

  public void setLocDown(boolean locDown) {
    this.locDown = locDown;
  }
}
