/*
 * Shared string constants plus helpers that trim stray line breaks and tabs, check a URL against
 * Android's WEB_URL pattern, and decode a URL-encoded path twice.
 */
package axis.android.sdk.wwe.shared.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class TextUtil {
    public static final String EMPTY_STRING = "";
    public static final String SPACE = " ";
    public static final String ASTERISK = "*";
    public static final String SLASH = "/";
    public static final String COMMA = ",";
    public static final String NEW_LINE = "\n";
    public static final String TWO_NEW_LINES = "\n\n";
    public static final String THREE_NEW_LINES = "\n\n\n";
    public static final String TAB_SPACE = "\t";
    public static final String TWO_SPACES = "  ";

    private TextUtil() {
        throw new IllegalStateException("No instances");
    }

    /**
     * Null or empty input gives null. Only one leading newline is removed, and all tabs are
     * removed. Triple newlines are replaced in a single left-to-right pass, so four newlines
     * become three, not two.
     */
    public static String removeEmptyLinesAndTabs(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (text.startsWith(NEW_LINE)) {
            text = text.replaceFirst(NEW_LINE, EMPTY_STRING);
        }
        if (text.contains(TAB_SPACE)) {
            text = text.replace(TAB_SPACE, EMPTY_STRING);
        }
        if (text.contains(THREE_NEW_LINES)) {
            text = text.replace(THREE_NEW_LINES, TWO_NEW_LINES);
        }
        return text;
    }

    public static boolean isValidUrl(String url){
        // matches() requires the whole string to fit the pattern, not just a part of it.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Decoding twice undoes double encoding: "%2520" becomes "%20" and then a space; URLDecoder
     * also turns "+" into a space. If decoding throws UnsupportedEncodingException, the input is
     * returned unchanged.
     */
    public static String getCorrectDecodedPath(String inodePath) {
        try {
            return URLDecoder.decode(URLDecoder.decode(inodePath, StandardCharsets.UTF_8.name()), StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException ignored) {
        }
        return inodePath;
    }
}
