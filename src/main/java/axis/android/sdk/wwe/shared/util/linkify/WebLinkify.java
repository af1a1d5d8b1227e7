package axis.android.sdk.wwe.shared.util.linkify;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Turns the parts of a TextView's text that match a pattern into clickable links.
 */
public final class WebLinkify {

    private WebLinkify() {
    }

    /**
     * Leaves the view untouched when nothing matches.
     */
    public static void addLinksForPattern(TextView textView, UrlSpanFactory spanFactory, Pattern pattern) {
        CharSequence text = textView.getText();
        List<MatchedUrl> urls = new UrlFinder(pattern).findUrlsIn(text);
        if (urls.isEmpty()) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        for (MatchedUrl url : urls) {
            spannable.setSpan(spanFactory.createSpan(url.url), url.start, url.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
