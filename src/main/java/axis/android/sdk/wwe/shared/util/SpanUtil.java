/*
 * Styles ranges of a SpannableStringBuilder with colour, font and absolute size, and turns links
 * in a TextView into clickable, styled spans. The HTML path parses the source, swaps each URLSpan
 * for a CustomClickableSpan that carries the URL and the click callback, then sets the text and
 * LinkMovementMethod. The plain-text path configures a StyledUrlSpanFactory and hands it to
 * WebLinkify with a match pattern. Colour resources are resolved through ColorUtil.
 */
package axis.android.sdk.wwe.shared.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.uicomponents.CustomClickableSpan;
import axis.android.sdk.wwe.shared.util.linkify.StyledUrlSpanFactory;
import axis.android.sdk.wwe.shared.util.linkify.WebLinkClickListener;
import axis.android.sdk.wwe.shared.util.linkify.WebLinkify;

import java.util.regex.Pattern;

public final class SpanUtil {

    /**
     * Throwing here means even a reflective instantiation fails.
     */
    private SpanUtil() {
        throw new IllegalStateException("No instances");
    }

    /**
     * colorId is a resource id resolved through ColorUtil; start, end and flag go straight to
     * setSpan.
     */
    public static void setTextColor(SpannableStringBuilder spannableStringBuilder,
                                    Context context, int colorId, int start, int end, int flag) {
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtil.getColor(context,
                colorId)), start, end, flag);
    }

    public static void setTextFont(SpannableStringBuilder spannableStringBuilder,
                                   Context context, int fontId, int start, int end, int flag) {
        // The font resource is wrapped in a NORMAL-style Typeface; CustomTypefaceSpan receives an
        // empty family string.
        Typeface typeface = Typeface.create(ResourcesCompat.getFont(context,
                fontId), Typeface.NORMAL);
        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", typeface), start, end, flag);
    }

    public static void setTextSize(SpannableStringBuilder spannableStringBuilder,
                                   Context context, int dimenId, int start, int end, int flag) {
        // The dimen resource becomes a pixel size, and the one-argument AbsoluteSizeSpan treats
        // its value as pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(
                DimenUtil.getPixelSize(context, dimenId)), start, end, flag);
    }

    public static void setTextColorAndFontAndSize(SpannableStringBuilder spannableStringBuilder,
                                                  Context context, int colorId, int fontId, int dimenId,
                                                  int start, int end, int flag) {
        // All three spans share the same range and flag.
        setTextColor(spannableStringBuilder, context, colorId, start, end, flag);
        setTextFont(spannableStringBuilder, context, fontId, start, end, flag);
        setTextSize(spannableStringBuilder, context, dimenId, start, end, flag);
    }

    public static void makeHtmlLinkClickable(Context context, SpannableStringBuilder strBuilder, final URLSpan span, int linkColor, boolean underline, Action1<String> urlClickCallback) {
        // The range and flags are read while the URLSpan is still attached; after removeSpan they
        // would no longer be available.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        CustomClickableSpan clickable = new CustomClickableSpan<>(span.getURL(), urlClickCallback);
        clickable.setSpanUnderline(underline);
        clickable.setSpanColor(ColorUtil.getColor(context, linkColor));
        // The clickable span takes over the exact range and flags of the URLSpan it replaces.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    public static void setupHtmlLinksInTextView(TextView textView, String sourceStr, int linkColor, boolean underline, Action1<String> urlClickCallback) {
        CharSequence sequence = HtmlCompat.fromHtml(sourceStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The array is captured before the loop, so replacing spans inside the loop does not
        // change what is iterated.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeHtmlLinkClickable(textView.getContext(), strBuilder, span, linkColor, underline, urlClickCallback);
        }
        textView.setText(strBuilder);
        // Without LinkMovementMethod, touches on the clickable spans are not delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setupTextLinksLinksInTextView(Context context, TextView textView, int linkColor, boolean underline, WebLinkClickListener clickHandler, Pattern matchingPattern) {
        // The factory gets the underline setting and the resolved link colour before the shared
        // overload applies it.
        StyledUrlSpanFactory factory = new StyledUrlSpanFactory(clickHandler);
        factory.setUnderline(underline);
        factory.setTextColor(ColorUtil.getColor(context, linkColor));
        setupTextLinksLinksInTextView(textView, factory, matchingPattern);
    }

    public static void setupTextLinksLinksInTextView(TextView textView, StyledUrlSpanFactory clickSpanFactory, Pattern matchingPattern) {
        WebLinkify.addLinksForPattern(textView, clickSpanFactory, matchingPattern);
    }
}
