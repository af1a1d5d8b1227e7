/*
 * Creates URL spans that pass clicks to the listener instead of opening the URL. Each span paints
 * its link in the colour and underline setting in force when the span was created.
 */
package axis.android.sdk.wwe.shared.util.linkify;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Like DefaultUrlSpanFactory, and the spans it makes are drawn in the set colour, underlined or
 * not.
 */
public class StyledUrlSpanFactory implements UrlSpanFactory {
    private final WebLinkClickListener webLinkClickListener;
    /**
     * The colour starts at 0, which is fully transparent, and underline starts off. Set them
     * before spans are created.
     */
    private int textColor;
    private boolean underline;

    public StyledUrlSpanFactory(WebLinkClickListener webLinkClickListener) {
        this.webLinkClickListener = webLinkClickListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    @Override
    public URLSpan createSpan(final String webLinkUrl) {
        // Copied into locals so each span keeps the style in force when it was made; later setter
        // calls affect only spans created afterwards.
        final int color = textColor;
        final boolean isUnderlined = underline;
        return new URLSpan(webLinkUrl) {
            @Override
            public void onClick(View view) {
                // URLSpan's default click handling, which opens the link, is not called, so the
                // listener alone decides what a click does.
                webLinkClickListener.onWebLinkClicked(webLinkUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(isUnderlined);
            }
        };
    }
}
