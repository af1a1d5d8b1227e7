/*
 * Turns a URL string into a span that can be attached to text.
 */
package axis.android.sdk.wwe.shared.util.linkify;

import android.text.style.URLSpan;

public interface UrlSpanFactory {

    URLSpan createSpan(String webLinkUrl);

}
