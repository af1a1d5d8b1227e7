/*
 * ScrollView that sorts each scroll change into one of three listener calls: at the top, at the
 * bottom of its first child, or anywhere between. With no listener set, scrolling behaves like a
 * plain ScrollView.
 */
package axis.androidtv.sdk.wwe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells a listener whether it reached the top, the bottom, or a place between.
 */
public class ObservableScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrollToTop();

        void onScrollToBottom();

        void onScrollChanged();
    }

    private OnScrollChangedListener onScrollChangedListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; without one only the stock scroll handling runs.
        if (onScrollChangedListener == null) {
            return;
        }
        View child = getChildAt(0);
        // Checked first, so content shorter than the view reports top, not bottom, at offset 0.
        if (t <= 0) {
            onScrollChangedListener.onScrollToTop();
        } else if (child != null && t + getHeight() >= child.getHeight()) {
            onScrollChangedListener.onScrollToBottom();
        } else {
            onScrollChangedListener.onScrollChanged();
        }
    }
}
