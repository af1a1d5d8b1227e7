/*
 * List view for item-detail pages that adjusts key handling from the category list it extends. It
 * disables the parent's pre-dispatch hook and treats a missing last key as a down press. On each
 * key press it resets the page scroll helper, and for a down press it applies any exact pre-scroll
 * offset set on the focused view.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import axis.androidtv.sdk.app.ui.scroll.ScrollType;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

public class ItemDetailRecyclerView extends CategoryRecyclerView {
    public ItemDetailRecyclerView(Context context) {
        super(context);
    }

    public ItemDetailRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemDetailRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLastKeyCode() {
        // Before any key has arrived, the default is a down press.
        return lastKeyEvent != null ? lastKeyEvent.getKeyCode() : KeyEvent.KEYCODE_DPAD_DOWN;
    }

    @Override
    protected void preDispatchKeyEvent(KeyEvent event) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && pageScrollHelper != null) {
            // Reset on every key press so scroll settings from an earlier key do not carry over.
            pageScrollHelper.reset();
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                int scrollByY = ScrollUtils.getExactlyPreScrollTag(findFocus());
                // -1 means the focused view has no exact pre-scroll tag, so the helper keeps its
                // reset state.
                if (scrollByY != -1) {
                    pageScrollHelper.setScrollType(ScrollType.PRE_EXACTLY_REQUEST_ON_SCREEN);
                    pageScrollHelper.setScrollOffsetY(scrollByY);
                }
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }
}
