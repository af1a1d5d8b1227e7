/*
 * Moves a wallpaper view up as a RecyclerView scrolls by changing its top margin. Scroll deltas
 * are summed; the margin is the negative sum, clamped at minus one screen height, and goes back to
 * the original margin when the list is at the top. Example with a 1080-pixel screen: summed dy of
 * 300 gives a top margin of -300, and 1500 gives -1080. Layout params are reapplied only when the
 * margin changes.
 */
package axis.androidtv.sdk.app.template.page.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.uicomponents.UiUtils;

public class ListScrollListener extends RecyclerView.OnScrollListener {

    private int screenHeight;
    private int originTopMargin;
    private int listDy;
    /**
     * Holds the last applied margin so unchanged values skip setLayoutParams; it starts at -1
     * because originTopMargin is still 0 when this initializer runs.
     */
    private int oldTopMargin = originTopMargin - 1;
    private View wallpaperBackground;

    ListScrollListener(View wallpaperBackground) {
        this.wallpaperBackground = wallpaperBackground;
        // Screen height is read once here and used as the scroll limit.
        screenHeight = UiUtils.getScreenHeight(wallpaperBackground.getContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) wallpaperBackground.getLayoutParams();
        originTopMargin = layoutParams.topMargin;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Move the wallpaper up with the list through its top margin, by at most one screen height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) wallpaperBackground.getLayoutParams();
        int top;
        listDy += dy;
        // At offset zero the running sum is reset, which keeps it from drifting away from the real
        // position.
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            listDy = 0;
            top = originTopMargin;
        } else if (listDy >= screenHeight) {
            top = -screenHeight;
        } else {
            top = -listDy;
        }

        if (top != oldTopMargin) {
            oldTopMargin = top;
            layoutParams.setMargins(layoutParams.leftMargin, top, layoutParams.rightMargin, layoutParams.bottomMargin);
            wallpaperBackground.setLayoutParams(layoutParams);
        }
    }
}
