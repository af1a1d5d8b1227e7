/*
 * Scans text with a supplied regex and returns every non-overlapping match, in order of position,
 * as a MatchedUrl carrying its text and offsets.
 */
package axis.android.sdk.wwe.shared.util.linkify;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class UrlFinder {
    private final Pattern urlPattern;

    public UrlFinder(Pattern urlPattern) {
        this.urlPattern = urlPattern;
    }

    List<MatchedUrl> findUrlsIn(CharSequence text) {
        List<MatchedUrl> matches = new ArrayList<>();
        // Null or empty text yields an empty list, never null.
        if (TextUtils.isEmpty(text)) {
            return matches;
        }
        Matcher urlMatcher = urlPattern.matcher(text);
        while (urlMatcher.find()) {
            matches.add(new MatchedUrl(urlMatcher.group(), urlMatcher.start(), urlMatcher.end()));
        }
        return matches;
    }
}
