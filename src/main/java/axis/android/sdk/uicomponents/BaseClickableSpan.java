/*
 * A ClickableSpan that hands a stored value to a listener when its text is tapped, and styles the
 * text with an optional color and underline.
 */
package axis.android.sdk.uicomponents;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import axis.android.sdk.common.objects.functional.Action1;

public abstract class BaseClickableSpan<T, S> extends ClickableSpan {

    private final T t;

    private Action1<T> clickListener;

    private int spanColor;

    private boolean isSpanUnderline = false;

    public BaseClickableSpan(final T t, final S s) {
        this.t = t;
        try {
            // The second argument must be an Action1 accepting T; it becomes the click listener.
            this.clickListener = (Action1<T>) s;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Action1 not implemented");
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Color 0 means none set: the paint keeps its current color.
        if (spanColor != 0) {
            textPaint.setColor(spanColor);
        }
        // Always applied, so with the false default the span has no underline.
        textPaint.setUnderlineText(isSpanUnderline);
    }

    @Override
    public void onClick(final View widget) {
        clickListener.call(t);
    }

    public void setSpanColor(int spanColor) {
        this.spanColor = spanColor;
    }

    public void setSpanUnderline(boolean spanUnderline) {
        isSpanUnderline = spanUnderline;
    }
}
