/*
 * Builds clickable URL spans that send the span's URL to a WebLinkClickListener when clicked, in
 * place of URLSpan's own click handling.
 */
package axis.android.sdk.wwe.shared.util.linkify;

import android.text.style.URLSpan;
import android.view.View;

public class DefaultUrlSpanFactory implements UrlSpanFactory {
    private final WebLinkClickListener webLinkClickListener;

    DefaultUrlSpanFactory(WebLinkClickListener webLinkClickListener) {
        this.webLinkClickListener = webLinkClickListener;
    }

    @Override
    public URLSpan createSpan(final String webLinkUrl) {

        return new URLSpan(webLinkUrl) {
            @Override
            public void onClick(View view) {
                webLinkClickListener.onWebLinkClicked(webLinkUrl);
            }
        };

    }
}
