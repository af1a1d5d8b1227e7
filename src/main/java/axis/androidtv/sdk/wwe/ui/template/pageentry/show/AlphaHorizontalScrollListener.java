package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fades the items of a horizontal row as they scroll out past its start edge: fully opaque
 * inside the padding, fully transparent once a whole item width beyond it.
 */
public class AlphaHorizontalScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int start = recyclerView.getPaddingStart();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float hidden = start - child.getX();
            if (hidden <= 0 || child.getWidth() == 0) {
                child.setAlpha(1f);
            } else {
                child.setAlpha(Math.max(0f, 1f - hidden / child.getWidth()));
            }
        }
    }
}
